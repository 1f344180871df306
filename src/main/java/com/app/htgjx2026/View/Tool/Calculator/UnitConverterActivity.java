/*
 * Keeps the chosen kind, both units, the active row and the typed text as fields, and refresh
 * redraws everything from them after each change. Keypad handlers only edit input. refresh parses
 * it, shows it in the active row and fills the other row with the value converted through the
 * kind's base unit. Picking a kind resets both units, and switching rows carries the other row's
 * shown value over as the new input.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.math.BigDecimal;
import java.math.MathContext;

import unnamed.ActivityUnitConverterBinding;

/**
 * 单位换算: pick a kind of quantity, a unit for the upper and for the lower row, and type a value
 * on the keypad into one row (the active one); the other row shows it in its own unit.
 */
public class UnitConverterActivity extends BaseActivity {

    /** One unit; a value v of it is (v + offset) × factor in the kind's base unit. */
    public static final class Unit {
        public final String name;
        public final String symbol;
        public final double factor;
        /**
         * Added before scaling; only 摄氏度 and 华氏度 have a non-zero offset.
         */
        public final double offset;

        Unit(String name, String symbol, double factor, double offset) {
            this.name = name;
            this.symbol = symbol;
            this.factor = factor;
            this.offset = offset;
        }

        Unit(String name, String symbol, double factor) {
            this(name, symbol, factor, 0);
        }
    }

    /**
     * The indexes line up with UNITS: TYPES[i] names the kind whose units are UNITS[i].
     */
    public static final String[] TYPES = {"长度", "面积", "体积", "质量", "温度", "时间"};

    /** Per kind, its units; the base units are 米, 平方米, 立方米, 千克, 开尔文 and 秒. */
    public static final Unit[][] UNITS = {
            {new Unit("米", "m", 1), new Unit("厘米", "cm", 0.01), new Unit("千米", "km", 1000),
                    new Unit("分米", "dm", 0.1), new Unit("毫米", "mm", 0.001), new Unit("微米", "μm", 1e-6),
                    new Unit("纳米", "nm", 1e-9), new Unit("英里", "mi", 1609.344), new Unit("码", "yd", 0.9144),
                    new Unit("英尺", "ft", 0.3048), new Unit("英寸", "in", 0.0254), new Unit("海里", "nmi", 1852),
                    new Unit("里", "里", 500), new Unit("丈", "丈", 10.0 / 3), new Unit("尺", "尺", 1.0 / 3),
                    new Unit("寸", "寸", 1.0 / 30)},
            {new Unit("平方米", "m²", 1), new Unit("亩", "亩", 10000.0 / 15), new Unit("公顷", "ha", 10000),
                    new Unit("平方千米", "km²", 1e6), new Unit("平方分米", "dm²", 0.01),
                    new Unit("平方厘米", "cm²", 1e-4), new Unit("英亩", "ac", 4046.8564224),
                    new Unit("平方英尺", "ft²", 0.09290304)},
            {new Unit("立方米", "m³", 1), new Unit("升", "L", 0.001), new Unit("毫升", "mL", 1e-6),
                    new Unit("立方分米", "dm³", 0.001), new Unit("立方厘米", "cm³", 1e-6),
                    new Unit("美制加仑", "gal", 0.003785411784)},
            {new Unit("千克", "kg", 1), new Unit("斤", "斤", 0.5), new Unit("克", "g", 0.001),
                    new Unit("吨", "t", 1000), new Unit("毫克", "mg", 1e-6), new Unit("两", "两", 0.05),
                    new Unit("磅", "lb", 0.45359237), new Unit("盎司", "oz", 0.028349523125)},
            {new Unit("摄氏度", "℃", 1, 273.15), new Unit("华氏度", "℉", 5.0 / 9, 459.67),
                    new Unit("开尔文", "K", 1)},
            {new Unit("小时", "h", 3600), new Unit("分钟", "min", 60), new Unit("秒", "s", 1),
                    new Unit("毫秒", "ms", 0.001), new Unit("天", "d", 86400), new Unit("周", "wk", 604800)},
    };

    public ActivityUnitConverterBinding binding;
    public int type = 0;
    public int upperUnit = 0;
    /**
     * Units are indexes into UNITS[type]; the default pair 0 and 1 exists in every kind, since
     * each has at least two units.
     */
    public int lowerUnit = 1;
    /** True while the keypad types into the upper row. */
    public boolean upperActive = true;
    /** The typed value of the active row, as typed. */
    public String input = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnitConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.typeContainer.setOnClickListener(v -> showChoice("换算类型", TYPES, this::setType));
        binding.upperUnitContainer.setOnClickListener(v -> showUnitChoice(true));
        binding.lowerUnitContainer.setOnClickListener(v -> showUnitChoice(false));
        binding.upperValueContainer.setOnClickListener(v -> setActive(true));
        binding.lowerValueContainer.setOnClickListener(v -> setActive(false));
        int[] digitIds = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (int id : digitIds) {
            findViewById(id).setOnClickListener(this::onDigitClick);
        }
        binding.buttonDot.setOnClickListener(v -> {
            // A second dot is ignored, so input stays parseable; a trailing dot as in "5." still
            // parses as 5.
            if (!input.contains(".")) input += ".";
            refresh();
        });
        binding.buttonDelete.setOnClickListener(v -> {
            input = input.length() > 1 ? input.substring(0, input.length() - 1) : "0";
            // input can be negative after setActive copies a converted value: deleting
            // "-17.77777778" down to "-" resets it to "0", since "-" alone would not parse.
            if (input.equals("-")) input = "0";
            refresh();
        });
        binding.buttonClear.setOnClickListener(v -> {
            input = "0";
            refresh();
        });
        refresh();
    }

    private interface Choice {
        void chosen(int which);
    }

    /**
     * Items appear in array order, so which is an index into that array.
     */
    private void showChoice(String title, String[] items, Choice choice) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setItems(items, (dialog, which) -> choice.chosen(which))
                .show();
    }

    private void showUnitChoice(boolean upper) {
        // The names list only the current kind's units, so the picked index fits UNITS[type].
        Unit[] units = UNITS[type];
        String[] names = new String[units.length];
        for (int i = 0; i < units.length; i++) {
            names[i] = units[i].name + " (" + units[i].symbol + ")";
        }
        showChoice("选择单位", names, which -> {
            if (upper) upperUnit = which;
            else lowerUnit = which;
            refresh();
        });
    }

    public final void setType(int newType) {
        type = newType;
        // Unit indexes from the old kind may not exist in the new one, so both are reset.
        upperUnit = 0;
        lowerUnit = 1;
        refresh();
    }

    /** The row tapped becomes the input row, starting from the value it shows. */
    public final void setActive(boolean upper) {
        if (upper != upperActive) {
            // The shown text comes from format, so it holds plain digits with at most a leading
            // minus and one dot, which refresh can parse.
            input = (upper ? binding.upperValueText : binding.lowerValueText).getText().toString();
            upperActive = upper;
        }
        refresh();
    }

    private void onDigitClick(View v) {
        String digit = ((Button) v).getText().toString();
        // A lone "0" is replaced rather than extended ("0." is not, so it becomes "0.5"); once
        // input reaches 16 characters, further digits are dropped.
        if (input.equals("0")) input = digit;
        else if (input.length() < 16) input += digit;
        refresh();
    }

    /** value, given in unit from, in unit to. */
    public static double convert(double value, Unit from, Unit to) {
        // Example 100 ℃ to ℉: base = (100 + 273.15) × 1 = 373.15 K, then 373.15 ÷ (5/9) − 459.67 =
        // 212.
        double base = (value + from.offset) * from.factor;
        return base / to.factor - to.offset;
    }

    /** Ten significant digits, without trailing zeros or exponent. */
    public static String format(double value) {
        // new BigDecimal rejects NaN and infinities, so they show as 0.
        if (Double.isNaN(value) || Double.isInfinite(value)) return "0";
        // new BigDecimal(double) takes the exact binary value: 0.01 from 1 cm is
        // 0.0100000000000000002… and rounds back to 0.01; toPlainString writes 1e-9 as
        // 0.000000001.
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros();
        // Zero shows as a plain "0", whatever its scale.
        return rounded.signum() == 0 ? "0" : rounded.toPlainString();
    }

    public final void refresh() {
        Unit upper = UNITS[type][upperUnit];
        Unit lower = UNITS[type][lowerUnit];
        binding.typeText.setText(TYPES[type]);
        binding.upperUnitText.setText(upper.name);
        binding.upperUnitSymbolText.setText(upper.symbol);
        binding.lowerUnitText.setText(lower.name);
        binding.lowerUnitSymbolText.setText(lower.symbol);
        double value = Double.parseDouble(input);
        if (upperActive) {
            binding.upperValueText.setText(input);
            binding.lowerValueText.setText(format(convert(value, upper, lower)));
        } else {
            binding.lowerValueText.setText(input);
            binding.upperValueText.setText(format(convert(value, lower, upper)));
        }
        // The active row is drawn fully opaque and the other one dimmed.
        binding.upperValueText.setAlpha(upperActive ? 1f : 0.6f);
        binding.lowerValueText.setAlpha(upperActive ? 0.6f : 1f);
    }
}
