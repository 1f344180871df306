/*
 * Shows a fixed, grouped directory of service phone numbers in a vertically scrolling
 * RecyclerView. onCreate inflates the layout, then initViews sets the toolbar title, back
 * navigation and a linear layout manager. loadNumbers then builds the whole list in memory and
 * hands it to a PhoneNumberAdapter. Each entry is a raw HashMap made by buildItem, holding a
 * title, a number that is null for section headers, and a flag that is true for headers and false
 * for numbered rows. The list is rebuilt on every onCreate from literals in the code.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CommonNumbersBinding;
import unnamed.PhoneNumberAdapter;

public class CommonNumbersActivity extends BaseActivity {
    //ui区域
    public CommonNumbersBinding binding;

    public MaterialToolbar numbersTopAppBar;
    public RecyclerView numbersList;

    /**
     * This is assigned in loadNumbers and is null before that call.
     */
    public PhoneNumberAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = CommonNumbersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        // loadNumbers must follow initViews, because setAdapter uses numbersList, which initViews
        // assigns. In the reverse order, setAdapter would throw a NullPointerException.
        loadNumbers();

    }

    private void initViews() {
        numbersTopAppBar=binding.numbersTopAppBar;
        numbersList = binding.numbersList;

        numbersTopAppBar.setTitle("常用号码查询");
        // A navigation click closes this activity with finish().
        numbersTopAppBar.setNavigationOnClickListener(this::onBackClick);

        // The RecyclerView needs a layout manager before it can lay out any rows. A default
        // LinearLayoutManager stacks them vertically.
        LinearLayoutManager lm=new LinearLayoutManager(this);
        numbersList.setLayoutManager(lm);

    }

    /**
     * 返回前一个页面
     */
    private void onBackClick(View view) {
        finish();
    }

    //填充内容
    private void loadNumbers(){
        // The raw HashMap type lets one map hold both String and Boolean values. The rows keep
        // insertion order in this ArrayList, which is passed on exactly as built.
        ArrayList<HashMap> numbers=new ArrayList<HashMap>();

        //1.紧急求助
        numbers.add(buildItem("紧急求助电话", null,true));

        // Regular rows carry the label first and the number second, always with false as the flag.
        // The number is a String, so dashes and leading zeros are kept exactly as written.
        numbers.add(buildItem("报警电话（刑事、治安案件及紧急危难求助）","110", false));
        numbers.add(buildItem("火警电话（火灾、化学品泄漏、建筑坍塌等）","119", false));
        numbers.add(buildItem("医疗急救电话（突发疾病或重伤）","120", false));
        numbers.add(buildItem("交通事故报警（需说明事故地点、伤亡情况等）","122", false));
        numbers.add(buildItem("短信报警（听障人士或特殊情况下使用）","12110", false));
        numbers.add(buildItem("水上求救（海事专用）","12395", false));

        //2.公共服务热线
        numbers.add(buildItem("公共服务热线", null,true));

        numbers.add(buildItem("政务服务便民热线（咨询、投诉、非紧急求助）","12345", false));
        numbers.add(buildItem("消费者投诉（商品服务纠纷）","12315", false));
        numbers.add(buildItem("劳动保障咨询（社保、民工维权）","12333", false));
        numbers.add(buildItem("环保投诉（环境污染问题）","12369", false));
        numbers.add(buildItem("公共卫生监督（疫情防控、医疗纠纷）","12320", false));
        numbers.add(buildItem("公积金查询","12329", false));
        numbers.add(buildItem("供电服务（停电报修等）","95598", false));
        numbers.add(buildItem("天气预报","12121", false));

        //3.交通与旅行
        numbers.add(buildItem("交通与旅行服务", null,true));

        numbers.add(buildItem("铁路客服（火车票查询、预订）","12306", false));
        numbers.add(buildItem("国航客服","400-810-0999", false));
        numbers.add(buildItem("东航客服","95530", false));
        numbers.add(buildItem("携程旅行网","400-820-6666", false));

        //4.银行与保险

        numbers.add(buildItem("银行与保险客服", null,true));

        numbers.add(buildItem("工商银行","95588", false));
        numbers.add(buildItem("建设银行","95533", false));
        numbers.add(buildItem("农业银行","95599", false));
        numbers.add(buildItem("中国人保","95518", false));
        numbers.add(buildItem("中国平安（寿险/产险）","95511", false));

        //5.快递与通讯服务
        numbers.add(buildItem("快递与通讯服务", null,true));

        numbers.add(buildItem("顺丰速运","400-811-1111", false));
        numbers.add(buildItem("EMS邮政服务","11185", false));
        numbers.add(buildItem("中国移动","10086", false));
        numbers.add(buildItem("中国电信","10000", false));

        //6.银行客服电话
        numbers.add(buildItem("银行客服电话（含信用卡专线）", null,true));

        numbers.add(buildItem("中国工商银行（信用卡转人工：95588）","95588", false));
        numbers.add(buildItem("中国银行（信用卡：400-669-5566）","95566", false));
        numbers.add(buildItem("中国建设银行（信用卡：400-820-0588）","95533", false));
        numbers.add(buildItem("农业银行（信用卡：400-669-5599）","95599", false));
        numbers.add(buildItem("交通银行（信用卡：400-800-9888）","95559", false));
        numbers.add(buildItem("招商银行（信用卡：400-820-5555）","95555", false));
        numbers.add(buildItem("浦发银行（信用卡：400-820-8788）","95528", false));
        numbers.add(buildItem("民生银行（信用卡：400-669-5568）","95568", false));
        numbers.add(buildItem("中信银行（信用卡转人工：40088-95558→2#2）","95558", false));
        numbers.add(buildItem("国家开发银行","95593", false));
        numbers.add(buildItem("中国进出口银行","010-83579988", false));

        //7.快递与物流
        numbers.add(buildItem("快递与物流服务电话", null,true));

        numbers.add(buildItem("顺丰速运（中国大陆）","95338", false));
        numbers.add(buildItem("邮政EMS（邮件查询、上门揽收）","11183", false));
        numbers.add(buildItem("中通快递","95311", false));
        numbers.add(buildItem("圆通速递","95554", false));
        numbers.add(buildItem("京东物流","950616", false));

        //8.保险服务电话
        numbers.add(buildItem("保险服务电话", null,true));


        numbers.add(buildItem("中国人寿（寿险/财险）","95519", false));
        numbers.add(buildItem("中国平安（寿险）","95511", false));
        numbers.add(buildItem("太平洋保险","95500", false));
        numbers.add(buildItem("美亚保险（旅行保险投诉）","400-820-8858", false));

        //9.其他行业常用电话
        numbers.add(buildItem("其他行业常用电话", null,true));
        numbers.add(buildItem("拖欠工资举报","12333", false));
        numbers.add(buildItem("互联网违法举报","12377", false));
        numbers.add(buildItem("法律咨询","12348", false));
        numbers.add(buildItem("烟草市场监管","12313", false));
        numbers.add(buildItem("联想客服","800-810-8888", false));
        numbers.add(buildItem("国家电网（电费）","95598", false));

        //10.网购与电商平台
        numbers.add(buildItem("网购与电商平台", null,true));
        numbers.add(buildItem("淘宝/天猫客服","9510211", false));
        numbers.add(buildItem("京东商城客服","950618", false));
        numbers.add(buildItem("拼多多客服","021-53395288", false));
        numbers.add(buildItem("苏宁易购客服","400-836-5365", false));

        //11.外卖平台
        numbers.add(buildItem("外卖平台", null,true));
        numbers.add(buildItem("美团外卖","10109777", false));
        numbers.add(buildItem("饿了么","10105757", false));

        //12.快餐品牌
        numbers.add(buildItem("肯德基宅急送","400-882-3823", false));
        numbers.add(buildItem("麦当劳麦乐送","400-851-7517", false));

        //13.出行服务
        numbers.add(buildItem("出行服务", null,true));

        numbers.add(buildItem("滴滴出行","400-000-0999", false));
        numbers.add(buildItem("高德打车","400-810-0080", false));
        numbers.add(buildItem("神州专车","400-000-9888", false));
        numbers.add(buildItem("首汽约车","400-660-1066", false));
        numbers.add(buildItem("货拉拉","10103636", false));

        //14.社交媒体
        numbers.add(buildItem("社交媒体", null,true));

        numbers.add(buildItem("微信支付","95017", false));
        numbers.add(buildItem("QQ客服","400-670-0700", false));
        numbers.add(buildItem("微博客服","400-096-0960", false));
        numbers.add(buildItem("抖音客服","400-668-8888", false));
        numbers.add(buildItem("小红书客服","400-088-9888", false));

        //15.生活缴费
        numbers.add(buildItem("生活缴费", null,true));
        numbers.add(buildItem("北京燃气","96777",false));
        numbers.add(buildItem("北京自来水","96116",false));
        numbers.add(buildItem("北京市政一卡通","96066",false));
        numbers.add(buildItem("有线电视","96196",false));

        //16金融理财
        numbers.add(buildItem("金融理财", null,true));
        numbers.add(buildItem("支付宝","95188",false));
        numbers.add(buildItem("招商证券","95565",false));
        numbers.add(buildItem("中国银联","95516",false));
        numbers.add(buildItem("陆金所","400-866-6618",false));
        //17学习教育
        numbers.add(buildItem("学习教育", null,true));
        numbers.add(buildItem("学而思网校","400-800-2211",false));
        numbers.add(buildItem("作业帮","400-881-0606",false));
        numbers.add(buildItem("猿辅导","400-902-0666",false));
        numbers.add(buildItem("新东方在线","400-011-8080",false));
        //18健康医疗
        numbers.add(buildItem("健康医疗", null,true));
        numbers.add(buildItem("春雨医生","400-082-1000",false));
        numbers.add(buildItem("好大夫在线","400-188-8920",false));
        numbers.add(buildItem("微医挂号","400-188-8920",false));
        numbers.add(buildItem("药监局药品不良反应","12331",false));


        //设置适配器
        adapter=new PhoneNumberAdapter(numbers);
        // The adapter receives the list only after every add has run, so all header and number
        // rows are present when it is attached. This code makes no later changes to the list.
        numbersList.setAdapter(adapter);




    }

    /**
     * Builds one row map with the fixed keys "title", "number" and "pd". The boolean is autoboxed
     * to Boolean, and a null number is stored as a null value rather than left out, so all three
     * keys are always present.
     */
    public final HashMap buildItem(String title, String number,boolean pd) {

        // A fresh map is made on each call, so rows share no state and the same title or number
        // can appear more than once.
        HashMap item=new HashMap();
        item.put("title", title);
        item.put("number", number);
        item.put("pd",pd);
        return item;

    }
}
