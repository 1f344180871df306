/*
 * Reads a form of seven numeric fields and many checked options, turns them into one score and
 * shows it in a dialog whose third button shares the result text. onCreate inflates the view
 * binding and wires the back and submit buttons. A submit click runs submitRating, which parses
 * each number with parseIntOrZero, gathers option states into a string-keyed map with
 * collectOptions, scores everything in calculateScore and passes the total to showResult. The keys
 * written by collectOptions must match the ones calculateScore looks up, because a key it cannot
 * find counts as unchecked.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityGirlfriendRatingCalculationBinding;
import unnamed.AppUtils;

public class GirlfriendRatingCalculationActivity extends BaseActivity {

    public ActivityGirlfriendRatingCalculationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and before the setup methods, which all
        // read their views from it.
        binding = ActivityGirlfriendRatingCalculationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setupClickListeners();
    }

    private void setupToolbar() {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it. The null check skips only the up-arrow setup; the navigation listener below
        // is attached either way.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void setupClickListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        submitRating();
    }

    private void submitRating() {
        // A blank or non-numeric field becomes 0, so an empty form still gets scored; with every
        // field empty the total ends at the floor of 100 (traced in calculateScore).
        int height = parseIntOrZero(binding.heightInput.getText().toString());
        int weight = parseIntOrZero(binding.weightInput.getText().toString());
        int age = parseIntOrZero(binding.ageInput.getText().toString());
        int fightCount = parseIntOrZero(binding.fightCountInput.getText().toString());
        int marriageCount = parseIntOrZero(binding.marriageCountInput.getText().toString());
        int blindDateCount = parseIntOrZero(binding.blindDateCountInput.getText().toString());
        int pickUpCount = parseIntOrZero(binding.pickUpCountInput.getText().toString());

        Map<String, Boolean> options = collectOptions();
        double score = calculateScore(height, weight, age, fightCount,
                marriageCount, blindDateCount, pickUpCount, options);

        showResult(score);
    }

    /**
     * Every option view is read again on each submit, giving a fresh map with one key per option
     * that is true when checked.
     */
    private Map<String, Boolean> collectOptions() {
        Map<String, Boolean> options = new HashMap<>();

        options.put("dimple", binding.dimpleOption.isChecked());
        options.put("longHair", binding.longHairOption.isChecked());
        options.put("extravagant", binding.extravagantOption.isChecked());

        options.put("doubleFold", binding.doubleFoldOption.isChecked());
        options.put("breastA", binding.breastAOption.isChecked());
        options.put("breastB", binding.breastBOption.isChecked());
        options.put("breastC", binding.breastCOption.isChecked());
        options.put("breastD", binding.breastDOption.isChecked());
        options.put("breastE", binding.breastEOption.isChecked());
        options.put("breastEPlus", binding.breastEPlusOption.isChecked());

        options.put("appearancePretty", binding.appearancePrettyOption.isChecked());
        options.put("appearanceAverage", binding.appearanceAverageOption.isChecked());
        options.put("appearanceUgly", binding.appearanceUglyOption.isChecked());

        options.put("dance", binding.danceOption.isChecked());
        options.put("sing", binding.singOption.isChecked());

        options.put("firstLove", binding.firstLoveOption.isChecked());
        options.put("firstKiss", binding.firstKissOption.isChecked());
        options.put("firstNight", binding.firstNightOption.isChecked());

        options.put("swim", binding.swimOption.isChecked());
        options.put("mahjong", binding.mahjongOption.isChecked());
        options.put("drink", binding.drinkOption.isChecked());

        options.put("academicExcellent", binding.academicExcellentOption.isChecked());
        options.put("respectElders", binding.respectEldersOption.isChecked());
        options.put("needlework", binding.needleworkOption.isChecked());

        options.put("loyal", binding.loyalOption.isChecked());
        options.put("loveDrink", binding.loveDrinkOption.isChecked());
        options.put("loveSmoke", binding.loveSmokeOption.isChecked());

        options.put("foulLanguage", binding.foulLanguageOption.isChecked());
        options.put("dyeHair", binding.dyeHairOption.isChecked());

        options.put("pet", binding.petOption.isChecked());
        options.put("flower", binding.flowerOption.isChecked());
        options.put("kids", binding.kidsOption.isChecked());

        options.put("cook", binding.cookOption.isChecked());
        options.put("gentle", binding.gentleOption.isChecked());
        options.put("childish", binding.childishOption.isChecked());

        options.put("missYou", binding.missYouOption.isChecked());
        options.put("shareWorries", binding.shareWorriesOption.isChecked());

        options.put("respectful", binding.respectfulOption.isChecked());
        options.put("care", binding.careOption.isChecked());
        options.put("privacy", binding.privacyOption.isChecked());

        options.put("shopping", binding.shoppingOption.isChecked());
        options.put("diy", binding.diyOption.isChecked());
        options.put("careWork", binding.careWorkOption.isChecked());

        options.put("dress", binding.dressOption.isChecked());
        options.put("housework", binding.houseworkOption.isChecked());
        options.put("insult", binding.insultOption.isChecked());

        options.put("breakup", binding.breakupOption.isChecked());
        options.put("fight", binding.fightOption.isChecked());

        options.put("approach", binding.approachOption.isChecked());
        options.put("photo", binding.photoOption.isChecked());

        options.put("flirtOthers", binding.flirtOthersOption.isChecked());
        options.put("comfort", binding.comfortOption.isChecked());
        options.put("call", binding.callOption.isChecked());
        options.put("flirt", binding.flirtOption.isChecked());
        options.put("onlyObedient", binding.onlyObedientOption.isChecked());
        options.put("cryForYou", binding.cryForYouOption.isChecked());
        options.put("makeYouCry", binding.makeYouCryOption.isChecked());
        options.put("independent", binding.independentOption.isChecked());
        options.put("behave", binding.behaveOption.isChecked());
        options.put("makeup", binding.makeupOption.isChecked());
        options.put("washForYou", binding.washForYouOption.isChecked());
        options.put("mature", binding.matureOption.isChecked());
        options.put("smile", binding.smileOption.isChecked());
        options.put("skipClass", binding.skipClassOption.isChecked());
        options.put("ugly", binding.uglyOption.isChecked());

        return options;
    }

    /**
     * Returns 0 for empty text and for anything Integer.parseInt rejects, such as "12.5", text
     * with spaces or a value beyond the int range. A leading minus is accepted, so "-3" yields -3.
     */
    private int parseIntOrZero(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starts at 500, adds or subtracts a fixed amount for each input, then applies a floor of 100
     * with no upper cap. Only height, weight, age and the four counts vary in size. Each option
     * adds its constant when its map value is true, and getOrDefault treats an absent key as
     * false. Options are independent, so checking several in one group, such as two breast sizes
     * or two appearance levels, applies each of them.
     */
    public final double calculateScore(int height, int weight, int age, int fightCount,
                                       int marriageCount, int blindDateCount, int pickUpCount,
                                       Map<String, Boolean> options) {
        // Height term: above 160 each centimetre adds 10, at or below it each one subtracts 5. So
        // 170 gives +100 and 150 gives -50.
        double score = 500.0;

        // 身高
        score += (height - 160) * (height > 160 ? 10 : 5);

        // 体重 (标准体重: 身高(cm) - 110kg)
        int weightThreshold = 5; // kg
        // The weight target is twice (height - 110), with 5 of tolerance. For height 165 the
        // target is 110, so weight 100 is off by 10 and loses (10 - 5) * 2 = 10 points, while any
        // weight from 105 to 115 loses nothing.
        double standardWeight = height - 110;
        if (Math.abs(weight - standardWeight * 2) > weightThreshold) {
            score -= (Math.abs(weight - standardWeight * 2) - weightThreshold) * 2;
        }

        // 特征：酒窝
        if (options.getOrDefault("dimple", false)) score += 30;

        // 特征：头发长短
        if (options.getOrDefault("longHair", false)) score += 20;
        // This penalty applies whatever the hair option says.
        if (options.getOrDefault("extravagant", false)) score -= 50;

        // 特征：胸部大小
        if (options.getOrDefault("breastA", false)) score += 10;
        if (options.getOrDefault("breastB", false)) score += 20;
        if (options.getOrDefault("breastC", false)) score += 30;
        if (options.getOrDefault("breastD", false)) score += 40;
        if (options.getOrDefault("breastE", false)) score += 50;
        if (options.getOrDefault("breastEPlus", false)) score += 60;

        if (options.getOrDefault("doubleFold", false)) score += 20;

        // 年龄
        if (age >= 18 && age <= 25) {
            // Ages 18 to 25 earn the most, 26 to 30 and over 30 earn less. Anything under 18,
            // including the 0 from an empty field, adds nothing.
            score += 80;
        } else if (age >= 26 && age <= 30) {
            score += 40;
        } else if (age > 30) {
            score += 20;
        }

        // 外貌
        if (options.getOrDefault("appearancePretty", false)) score += 50;
        if (options.getOrDefault("appearanceAverage", false)) score += 20;
        if (options.getOrDefault("appearanceUgly", false)) score -= 30;

        // 才艺
        if (options.getOrDefault("dance", false)) score += 30;
        if (options.getOrDefault("sing", false)) score += 30;

        // 经历维度
        score -= fightCount * 15; // 打架次数
        // The counts are multiplied without bounds: each fight costs 15, each marriage adds 10,
        // each blind date costs 30 and, further down, each pick-up costs 20. A negative count
        // therefore flips the sign of its term.
        score += marriageCount * 10; // 结婚次数
        if (options.getOrDefault("firstLove", false)) score += 50;
        if (options.getOrDefault("firstKiss", false)) score += 50;
        if (options.getOrDefault("firstNight", false)) score += 50;
        score -= blindDateCount * 30; // 相亲次数

        // 爱好
        if (options.getOrDefault("swim", false)) score += 20;
        if (options.getOrDefault("mahjong", false)) score -= 20;
        if (options.getOrDefault("drink", false)) score -= 30;

        // 学生时期
        if (options.getOrDefault("academicExcellent", false)) score += 40;
        if (options.getOrDefault("respectElders", false)) score += 40;
        if (options.getOrDefault("needlework", false)) score += 30;

        // 恋爱/婚姻
        if (options.getOrDefault("loyal", false)) score += 100;
        // From here to the pick-up term each option is a flat bonus or penalty of 20 to 100
        // points.
        if (options.getOrDefault("loveDrink", false)) score -= 50;
        if (options.getOrDefault("loveSmoke", false)) score -= 40;
        if (options.getOrDefault("foulLanguage", false)) score -= 30;
        if (options.getOrDefault("dyeHair", false)) score -= 20;
        if (options.getOrDefault("pet", false)) score += 30;
        if (options.getOrDefault("flower", false)) score += 30;
        if (options.getOrDefault("kids", false)) score += 40;
        if (options.getOrDefault("cook", false)) score += 50;
        if (options.getOrDefault("gentle", false)) score += 60;
        if (options.getOrDefault("childish", false)) score -= 60;
        if (options.getOrDefault("missYou", false)) score += 30;
        if (options.getOrDefault("shareWorries", false)) score += 40;
        if (options.getOrDefault("respectful", false)) score += 80;
        if (options.getOrDefault("care", false)) score += 70;
        if (options.getOrDefault("privacy", false)) score += 40;
        if (options.getOrDefault("shopping", false)) score -= 50;
        if (options.getOrDefault("diy", false)) score += 50;
        if (options.getOrDefault("careWork", false)) score += 40;
        if (options.getOrDefault("dress", false)) score += 30;
        if (options.getOrDefault("housework", false)) score += 60;
        if (options.getOrDefault("insult", false)) score -= 80;
        if (options.getOrDefault("breakup", false)) score -= 70;
        if (options.getOrDefault("fight", false)) score -= 60;
        if (options.getOrDefault("approach", false)) score += 40;
        if (options.getOrDefault("photo", false)) score += 30;
        if (options.getOrDefault("flirtOthers", false)) score -= 100;
        if (options.getOrDefault("comfort", false)) score += 50;
        if (options.getOrDefault("call", false)) score += 30;
        if (options.getOrDefault("flirt", false)) score += 30;
        if (options.getOrDefault("onlyObedient", false)) score += 60;
        if (options.getOrDefault("cryForYou", false)) score += 50;
        if (options.getOrDefault("makeYouCry", false)) score -= 80;
        if (options.getOrDefault("independent", false)) score += 60;
        if (options.getOrDefault("behave", false)) score += 40;
        if (options.getOrDefault("makeup", false)) score += 20;
        if (options.getOrDefault("washForYou", false)) score += 70;
        if (options.getOrDefault("mature", false)) score += 80;
        if (options.getOrDefault("smile", false)) score += 40;
        if (options.getOrDefault("skipClass", false)) score -= 60;
        if (options.getOrDefault("ugly", false)) score -= 50;

        // 挑选次数
        score -= pickUpCount * 20;

        // Floor example with an all-empty form: 500 - 800 for height 0, then a target of -220
        // against weight 0 costs (220 - 5) * 2 = 430. That leaves -730, which is returned as 100.
        return Math.max(score, 100.0); // 保底100分
    }

    /**
     * Picks a title and text by checking the bounds 900, 750, 600 and 400 in descending order. A
     * score of exactly 750 lands in the second band, and anything below 400, including the floor
     * of 100, lands in the last. The score is concatenated as a double, so it prints with a
     * decimal point, for example "100.0".
     */
    private void showResult(double score) {
        String message;
        String title;

        if (score >= 900) {
            title = "完美女友！";
            message = "评分: " + score + " 分\n" +
                    "她是你的梦中情人，好好珍惜这段感情！\n" +
                    "优点：几乎完美，缺点：可能太受欢迎";
        } else if (score >= 750) {
            title = "优秀女友！";
            message = "评分: " + score + " 分\n" +
                    "她是个非常棒的伴侣，继续保持！\n" +
                    "优点：体贴可靠，缺点：偶尔小毛病";
        } else if (score >= 600) {
            title = "合格女友";
            message = "评分: " + score + " 分\n" +
                    "她是个不错的对象，但还有提升空间\n" +
                    "优点：有潜力，缺点：需要改进的地方不少";
        } else if (score >= 400) {
            title = "有待改进";
            message = "评分: " + score + " 分\n" +
                    "她需要好好改进才能成为好女友\n" +
                    "优点：可能真诚，缺点：问题较多";
        } else {
            title = "需要认真考虑";
            message = "评分: " + score + " 分\n" +
                    "这段关系可能需要重新评估\n" +
                    "优点：可能有，缺点：太多严重问题";
        }

        // The share listener captures this variable and so shares the same text the dialog
        // displays.
        final String finalMessage = message;

        // Three button labels follow the cancelable flag, then three listeners. The first two only
        // dismiss the dialog; the third hands the full result text to shareResult.
        AppUtils.showAlertDialog(this, title, message,
                true,
                "确定",
                "取消",
                "分享",
                (dialog, which) -> {
                    dismissAlertDialog(dialog, which);
                }, (dialog, which) -> {
                    dismissDialog(dialog, which);
                }, (dialog, which) -> {
                    // 分享结果
                    shareResult(finalMessage, dialog, which);
                });
    }

    /**
     * 关闭对话框的回调方法
     */
    private static void dismissAlertDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Wraps a plain-text ACTION_SEND intent carrying the result text in a system chooser, so the
     * user picks which app receives it.
     */
    private void shareResult(String message, DialogInterface dialog, int which) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        Intent chooser = Intent.createChooser(shareIntent, "分享评分结果");
        startActivity(chooser);
    }
}
