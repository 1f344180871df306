/*
 * Converts one typed amount into two other currencies. It starts from built-in CNY, USD and JPY
 * rates and refreshes them from a web API. The keypad handlers edit the first slot's value by
 * rebuilding `amount` from the displayed text, reformatting it and calling updateConversion.
 * Conversion multiplies the amount by the first currency's rate to reach the unit whose rate is 1,
 * then divides by each target's rate. Parsing, the picker dialog and the display code all share
 * the currency list and the three selected entries; entries are only updated in place or appended,
 * so earlier references and dialog indices keep pointing at the same currency.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CurrencyConverterBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;

/**
 * 货币换算计算器Activity
 * 提供三种货币实时换算功能
 */
public class CurrencyConverterActivity extends BaseActivity {
    
    public CurrencyConverterBinding binding; // 视图绑定对象
    
    public TextView firstCurrencyText; // 第一货币名称文本框
    public TextView firstCurrencySymbol; // 第一货币符号文本框
    public TextView firstCurrencyValue; // 第一货币数值文本框
    public TextView secondCurrencyText; // 第二货币名称文本框
    public TextView secondCurrencySymbol; // 第二货币符号文本框
    public TextView secondCurrencyValue; // 第二货币数值文本框
    public TextView thirdCurrencyText; // 第三货币名称文本框
    public TextView thirdCurrencySymbol; // 第三货币符号文本框
    public TextView thirdCurrencyValue; // 第三货币数值文本框
    
    /**
     * Holds every selectable rate. Code here only appends to it or changes existing entries in
     * place, so an index or a selected reference taken earlier still points at the same currency.
     */
    public List<ExchangeRate> currencies = new ArrayList<>(); // 货币汇率列表
    /**
     * The three selections are references into `currencies`, not separate objects, so a fetched
     * rate for a selected code takes effect on the next updateConversion.
     */
    public ExchangeRate selectedFirst; // 第一货币
    public ExchangeRate selectedSecond; // 第二货币
    public ExchangeRate selectedThird; // 第三货币
    /**
     * Value typed in the first slot. Its scale follows the typed decimals and sets how many
     * fraction digits updateDisplay shows.
     */
    public BigDecimal amount = BigDecimal.ZERO; // 金额
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 使用视图绑定初始化布局
        binding = CurrencyConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        initViews();
        // Defaults are added before the fetch so the three selections resolve at once. Fetched
        // rates for a code already in the list update that entry in place; other codes are
        // appended after them.
        initCurrencies();
        fetchExchangeRates();
        setupNumberPad();
    }
    
    /**
     * 初始化界面元素
     */
    private void initViews() {
        firstCurrencyText = findViewById(R.id.firstCurrencyText);
        firstCurrencySymbol = findViewById(R.id.firstCurrencySymbol);
        firstCurrencyValue = findViewById(R.id.firstCurrencyValue);
        secondCurrencyText = findViewById(R.id.secondCurrencyText);
        secondCurrencySymbol = findViewById(R.id.secondCurrencySymbol);
        secondCurrencyValue = findViewById(R.id.secondCurrencyValue);
        thirdCurrencyText = findViewById(R.id.thirdCurrencyText);
        thirdCurrencySymbol = findViewById(R.id.thirdCurrencySymbol);
        thirdCurrencyValue = findViewById(R.id.thirdCurrencyValue);
        
        // 设置货币选择器点击事件
        findViewById(R.id.firstCurrencySelector).setOnClickListener(this::onFirstSelectorClick);
        findViewById(R.id.secondCurrencySelector).setOnClickListener(this::onSecondSelectorClick);
        findViewById(R.id.thirdCurrencySelector).setOnClickListener(this::onThirdSelectorClick);
        
        // 设置返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }
    
    /**
     * 第一货币选择器点击事件处理
     *
     * @param v 当前视图
     */
    private void onFirstSelectorClick(View v) {
        showCurrencySelectionDialog(1);
    }
    
    /**
     * 第二货币选择器点击事件处理
     *
     * @param v 当前视图
     */
    public final void onSecondSelectorClick(View v) {
        showCurrencySelectionDialog(2);
    }
    
    /**
     * 第三货币选择器点击事件处理
     *
     * @param v 当前视图
     */
    public final void onThirdSelectorClick(View v) {
        showCurrencySelectionDialog(3);
    }
    
    /**
     * 返回按钮点击事件处理
     *
     * @param v 当前视图
     */
    public final void onBackClick(View v) {
        finish();
    }
    
    /**
     * 从API获取汇率数据
     */
    public final void fetchExchangeRates() {
        String apiUrl = "https://www.toolbox.example/api3//tool/api/getExchanges";
        // Only the rates are refreshed here. On failure the defaults from initCurrencies stay in
        // use and a toast says cached data is shown.
        HttpClient.getInstance().request(apiUrl, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // The work is posted to the main thread because it touches views and the shared
                // list. The list is parsed first so the labels and results read the new rates.
                runOnUiThread(() -> {
                    parseRates(response);
                    updateCurrencyUI();
                    updateConversion();
                });
            }
            
            @Override
            public void onFailure(Exception e) {
                runOnUiThread(() -> {
                    Toast.makeText(CurrencyConverterActivity.this, "使用本地缓存数据", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    
    /**
     * 解析汇率数据
     *
     * @param json JSON格式的汇率数据
     */
    public final void parseRates(String json) {
        try {
            // A missing field or a non-array `data` throws JSONException, which ends the loop;
            // items before it have already been applied.
            JSONObject root = new JSONObject(json);
            JSONArray data = root.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                String code = item.getString("code");
                String name = item.getString("currency");
                BigDecimal rate = new BigDecimal(item.getString("exchangeRate"));
                // The lookup uses the upper-cased code because ExchangeRate stores codes
                // upper-cased, so a fetched "usd" updates the default USD entry instead of adding
                // a second one.
                ExchangeRate existing = findCurrencyByCode(code.toUpperCase());
                if (existing != null) {
                    existing.name = name;
                    existing.rate = rate;
                } else {
                    currencies.add(new ExchangeRate(code, name, rate));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化默认货币汇率
     */
    public final void initCurrencies() {
        // 添加默认数据作为备用
        currencies.add(new ExchangeRate("CNY", "人民币", new BigDecimal("1.0000")));
        currencies.add(new ExchangeRate("USD", "美元", new BigDecimal("7.2752")));
        currencies.add(new ExchangeRate("JPY", "日元", new BigDecimal("0.0505")));
        
        // These lookups run right after the adds, so all three are found and none is null here.
        selectedFirst = findCurrencyByCode("CNY");
        selectedSecond = findCurrencyByCode("USD");
        selectedThird = findCurrencyByCode("JPY");
        
        // Only names and symbols are shown here. Converted values first appear after a successful
        // fetch, a keypad press or a new selection.
        updateCurrencyUI();
    }
    
    /**
     * 显示货币选择对话框
     *
     * @param position 位置：1为第一货币，2为第二货币，3为第三货币
     */
    public final void showCurrencySelectionDialog(int position) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("选择货币");
        // Labels are built from the list as it is when the dialog opens. The click index `which`
        // maps back into the same list and still refers to the same entry, because entries are
        // only appended.
        String[] currencyNames = new String[currencies.size()];
        for (int i = 0; i < currencies.size(); i++) {
            ExchangeRate rate = currencies.get(i);
            currencyNames[i] = rate.getName() + " (" + rate.getCode() + ")";
        }
        
        builder.setItems(currencyNames, (dialog, which) -> {
            ExchangeRate selected = currencies.get(which);
            // Any other position changes no selection, but labels and results are still refreshed.
            switch (position) {
                case 1: selectedFirst = selected; break;
                case 2: selectedSecond = selected; break;
                case 3: selectedThird = selected; break;
            }
            updateCurrencyUI();
            updateConversion();
        });
        
        builder.create().show();
    }
    
    /**
     * 根据货币代码查找汇率对象
     *
     * @param code 货币代码
     * @return 汇率对象
     */
    public final ExchangeRate findCurrencyByCode(String code) {
        // Linear, case-sensitive match on the stored code that returns the first hit, or null when
        // no entry has that code.
        for (ExchangeRate rate : currencies) {
            if (rate.getCode().equals(code)) {
                return rate;
            }
        }
        return null;
    }
    
    /**
     * 更新货币界面信息
     */
    public final void updateCurrencyUI() {
        updateCurrencyDisplay(selectedFirst, firstCurrencyText, firstCurrencySymbol);
        updateCurrencyDisplay(selectedSecond, secondCurrencyText, secondCurrencySymbol);
        updateCurrencyDisplay(selectedThird, thirdCurrencyText, thirdCurrencySymbol);
    }
    
    /**
     * 更新单个货币的显示信息
     *
     * @param currency 汇率对象
     * @param nameView 名称文本框
     * @param symbolView 符号文本框
     */
    public final void updateCurrencyDisplay(ExchangeRate currency, TextView nameView, TextView symbolView) {
        // A null selection leaves the previous name and symbol as they were.
        if (currency != null) {
            nameView.setText(String.format(Locale.CHINA, "%s (%s)", currency.getName(), currency.getCode()));
            symbolView.setText(getCurrencySymbol(currency.getCode()));
        }
    }
    
    /**
     * 获取货币符号
     *
     * @param code 货币代码
     * @return 货币符号
     */
    public final String getCurrencySymbol(String code) {
        try {
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency, which sends control to the fallback below.
            Currency currency = Currency.getInstance(code);
            String symbol = currency.getSymbol(Locale.CHINA);
            
            // 特殊处理人民币，确保显示¥符号
            if ("CNY".equals(code)) {
                return "¥";
            }
            
            return symbol;
        } catch (IllegalArgumentException e) {
            // 如果货币代码无效，返回原代码
            // 为常见的加密货币或特殊货币提供自定义符号
            switch (code) {
                case "BTC":
                    return "₿";
                case "TWD":
                    return "NT$";
                default:
                    return code;
            }
        }
    }
    
    /**
     * 初始化数字键盘
     */
    private void setupNumberPad() {
        // 使用数组存储所有数字按钮ID
        int[] buttonIds = new int[]{
                R.id.button0,R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9
        };
        
        // 遍历数组为所有数字按钮设置点击监听器
        for (int id : buttonIds) {
            // All ten digit buttons share one handler, which takes the digit from the button's
            // label text.
            findViewById(id).setOnClickListener(this::onKeypadDigitClick);
        }
        
        // 单独设置其他按钮
        findViewById(R.id.buttonDot).setOnClickListener(this::onDotClick);
        findViewById(R.id.buttonDelete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.buttonClear).setOnClickListener(this::onClearClick);
    }
    
    /**
     * 数字按钮点击事件处理
     *
     * @param v 当前视图
     */
    public final void onKeypadDigitClick(View v) {
        // The cast expects a MaterialButton; the label text of the pressed button is what gets
        // appended to the amount.
        com.google.android.material.button.MaterialButton btn = (com.google.android.material.button.MaterialButton) v;
        String digit = btn.getText().toString();
        appendDigit(digit);
    }
    
    /**
     * 小数点按钮点击事件处理
     *
     * @param v 当前视图
     */
    public final void onDotClick(View v) {
        appendDecimalPoint();
    }
    
    /**
     * 删除按钮点击事件处理
     *
     * @param v 当前视图
     */
    public final void onDeleteClick(View v) {
        deleteLastDigit();
    }
    
    /**
     * 清空按钮点击事件处理
     *
     * @param v 当前视图
     */
    public final void onClearClick(View v) {
        clearAmount();
    }
    
    /**
     * 添加数字到金额
     *
     * @param digit 数字
     */
    public final void appendDigit(String digit) {
        // The amount is rebuilt from the displayed text, not from `amount`, so the grouping commas
        // that updateDisplay adds are stripped first: "1,234" plus "5" gives "12345". A lone "0"
        // is replaced, so pressing 7 after clearing gives "7", not "07".
        String currentAmount = firstCurrencyValue.getText().toString().replace(",", "");
        String newAmount = currentAmount.equals("0") ? digit : currentAmount + digit;
        amount = new BigDecimal(newAmount);
        updateDisplay();
        
        updateConversion();
    }
    
    /**
     * 添加小数点
     */
    public final void appendDecimalPoint() {
        String currentAmount = firstCurrencyValue.getText().toString().replace(",", "");
        // A point is added only once. "12" becomes "12.", which BigDecimal reads as 12, so the
        // value and the conversions do not change. Only the text is set, because reformatting
        // would drop the trailing point.
        if (!currentAmount.contains(".")) {
            currentAmount += ".";
            amount = new BigDecimal(currentAmount);
            firstCurrencyValue.setText(currentAmount);
        }
    }
    
    /**
     * 删除最后一位数字
     */
    private void deleteLastDigit() {
        String currentAmount = firstCurrencyValue.getText().toString().replace(",", "");
        // Removing the last character can leave a trailing point: "12.5" becomes "12.", which is
        // parsed as 12 and shown as "12". When only one character remains, the value resets to
        // "0".
        if (currentAmount.length() > 1) {
            currentAmount = currentAmount.substring(0, currentAmount.length() - 1);
        } else {
            currentAmount = "0";
        }
        amount = new BigDecimal(currentAmount);
        updateDisplay();
        
        updateConversion();
    }
    
    /**
     * 清空金额
     */
    private void clearAmount() {
        // Zero has scale 0, so the display shows "0" with no decimals.
        amount = BigDecimal.ZERO;
        updateDisplay();
        updateConversion();
    }
    
    /**
     * 更新金额显示
     */
    private void updateDisplay() {
        // Locale.US is fixed so the grouping mark is always a comma, which the keypad handlers
        // strip before parsing the text again.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(java.util.Locale.US);
        numberFormat.setMaximumFractionDigits(4);
        // At most four decimals are shown, with comma grouping and a dot decimal; typed zeros after
        // the point stay, so 12.0 then 5 gives 12.05.
        numberFormat.setMinimumFractionDigits(Math.min(amount.scale(), 4));
        firstCurrencyValue.setText(numberFormat.format(amount));
    }
    
    /**
     * 更新货币换算结果
     */
    public final void updateConversion() {
        // A null third selection is handled inside showConvertedAmount.
        if (selectedFirst == null || selectedSecond == null) return;
        
        BigDecimal firstRate = selectedFirst.getRate();
        // Example with the defaults: 100 USD times 7.2752 gives 727.5200 in the unit whose rate is
        // 1 (CNY here).
        BigDecimal usdAmount = amount.multiply(firstRate);
        
        showConvertedAmount(usdAmount, selectedSecond, secondCurrencyValue);
        showConvertedAmount(usdAmount, selectedThird, thirdCurrencyValue);
    }
    
    /**
     * 显示换算后的金额
     *
     * @param amountInUsd 按第一货币汇率折算为基准货币后的金额
     * @param currency 目标货币
     * @param targetView 目标显示视图
     */
    public final void showConvertedAmount(BigDecimal amountInUsd, ExchangeRate currency, TextView targetView) {
        if (currency == null) return;
        
        BigDecimal rate = currency.getRate();
        // Dividing by a zero rate would throw ArithmeticException, so in that case the target view
        // keeps its previous text.
        if (rate.compareTo(BigDecimal.ZERO) == 0) return;
        
        // The result is fixed at four decimals, rounded half up: 727.5200 / 0.0505 gives
        // 14406.3366 JPY, and 727.5200 / 1.0000 gives 727.5200 CNY.
        BigDecimal converted = amountInUsd.divide(rate, 4, RoundingMode.HALF_UP);
        
        // Results use the device locale, unlike the Locale.US input. Trailing zeros are dropped,
        // so 727.5200 shows as 727.52 in an English locale.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(java.util.Locale.getDefault());
        numberFormat.setMaximumFractionDigits(4);
        targetView.setText(numberFormat.format(converted));
    }
    
    /**
     * 汇率数据模型类
     * 用于存储货币代码、名称和汇率
     */
    public static class ExchangeRate {
        /**
         * The constructor stores this upper-cased. All three fields are public and mutable, and
         * parseRates overwrites name and rate in place.
         */
        public String code;        // 货币代码
        public String name;        // 货币名称
        public BigDecimal rate;    // 汇率
        
        /**
         * 构造函数
         *
         * @param code 货币代码
         * @param name 货币名称
         * @param rate 汇率
         */
        public ExchangeRate(String code, String name, BigDecimal rate) {
            // Upper-casing here lets the case-sensitive match in findCurrencyByCode work for codes
            // from any source.
            this.code = code.toUpperCase();
            this.name = name;
            this.rate = rate;
        }
        
        /**
         * 获取货币代码
         *
         * @return 货币代码
         */
        public String getCode() {
            return code;
        }
        
        /**
         * 获取货币名称
         *
         * @return 货币名称
         */
        public String getName() {
            return name;
        }
        
        /**
         * 获取汇率
         *
         * @return 汇率
         */
        public BigDecimal getRate() {
            return rate;
        }
    }
}
