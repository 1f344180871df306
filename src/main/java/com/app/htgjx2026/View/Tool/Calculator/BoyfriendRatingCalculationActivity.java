/*
 * Scores a boyfriend from a form and shows the verdict in a dialog. A tap on calculate makes
 * calculateScore read each text field through parseIntOrZero and each checkbox into two
 * string-keyed maps, pass it all to computeScore, and give the number to showResult. computeScore
 * starts at 500, adds or takes away fixed amounts per field and trait, and never returns less than
 * 100. showResult picks one of five bands by score and offers to share the text through the system
 * chooser.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BoyfriendRatingBinding;

//男友评分计算器
public class BoyfriendRatingCalculationActivity extends BaseActivity {

    /**
     * Inflated in onCreate before the toolbar and click listeners are set, since both read views
     * from it.
     */
    public BoyfriendRatingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoyfriendRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        setupClickListeners();
    }

    /**
     * Shows an up arrow in the action bar; tapping it finishes the activity.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void setupClickListeners() {
        binding.calculateButton.setOnClickListener(this::onCalculateClick);
    }

    private void onCalculateClick(View v) {
        calculateScore();
    }

    /**
     * Each call re-reads the whole form, so the result always matches the fields as they are when
     * calculate is tapped.
     */
    public final void calculateScore() {
        // 收集输入数据
        int height = parseIntOrZero(binding.heightInput.getText().toString());
        // Empty or non-numeric fields count as 0, which feeds into the scoring formulas below like
        // any typed zero.
        int weight = parseIntOrZero(binding.weightInput.getText().toString());
        boolean hasGlasses = binding.glassesCheckBox.isChecked();
        int age = parseIntOrZero(binding.ageInput.getText().toString());
        boolean isRich = binding.richCheckBox.isChecked();
        boolean isHandsome = binding.handsomeCheckBox.isChecked();
        int smokingCount = parseIntOrZero(binding.smokingCountInput.getText().toString());
        int exerciseLevel = parseIntOrZero(binding.exerciseLevelInput.getText().toString());
        boolean hasHouse = binding.houseCheckBox.isChecked();
        int fightCount = parseIntOrZero(binding.fightCountInput.getText().toString());

        // 收集体育爱好
        Map<String, Boolean> sportHobbies = new HashMap<>();
        // Only the number of checked sports is used later, so these keys just need to be distinct.
        sportHobbies.put("volleyball", binding.volleyballCheckBox.isChecked());
        sportHobbies.put("basketball", binding.basketballCheckBox.isChecked());
        sportHobbies.put("football", binding.footballCheckBox.isChecked());
        sportHobbies.put("billiards", binding.billiardsCheckBox.isChecked());
        sportHobbies.put("swim", binding.swimCheckBox.isChecked());
        sportHobbies.put("tennis", binding.tennisCheckBox.isChecked());
        sportHobbies.put("skate", binding.skateCheckBox.isChecked());
        sportHobbies.put("rideBike", binding.rideBikeCheckBox.isChecked());
        sportHobbies.put("drive", binding.driveCheckBox.isChecked());

        // 收集性格特征
        Map<String, Boolean> hobbies = collectPersonalityTraits();

        // 计算分数
        double score = computeScore(height, weight, hasGlasses, age, isRich, isHandsome, smokingCount, exerciseLevel,
                                    hasHouse, fightCount, sportHobbies, hobbies);

        // 显示结果
        showResult(score);
    }

    /**
     * Returns 0 for empty text and for text Integer.parseInt rejects, such as "1.5" or a number
     * beyond int range; "-3" parses to -3.
     */
    public final int parseIntOrZero(String text) {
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
     * Worked example: height 180 adds (180-170)*10 = 100; ideal weight is (180-105)*2 = 150, so
     * weight 140 is 10 off and costs 3*(10-5) = 15; age 33 costs 5 per year past the nearer bound,
     * min(8, 3)*5 = 15; with nothing else the score is 500+100-15-15 = 570.
     */
    public final double computeScore(int height, int weight, boolean hasGlasses, int age, boolean isRich, boolean isHandsome,
                                int smokingCount, int exerciseLevel, boolean hasHouse, int fightCount,
                                Map<String, Boolean> sportHobbies, Map<String, Boolean> hobbies) {
        double score = 500.0;

        // 身高与体重
        int height3 = (height - 170) * (height > 170 ? 10 : 8);
        // Heights above 170 gain 10 per unit and heights at or below lose 8 per unit, e.g. 160
        // gives -80; an empty height of 0 gives -1360.
        score += height3;
        double idealWeight = (height - 105) * 2;
        double weightProfit = Math.abs(weight - idealWeight);
        // The first 5 units of weight gap cost nothing; each unit beyond costs 3.
        if (weightProfit > 5) {
            score -= 3 * (weightProfit - 5);
        }

        if (hasGlasses) {
            score -= 80;
        }

        // 年龄
        int ageDiff = Math.min(Math.abs(age - 25), Math.abs(age - 30));
        // Ages 25 to 30 get a flat +100; others lose 5 per year from the nearer bound, so an empty
        // age of 0 loses 125.
        score += (age >= 25 && age <= 30) ? 100 : -ageDiff * 5;

        if (isRich) score += 40;

        if (isHandsome) score += 30;

        // Count fields scale linearly with no upper limit, so a large entry can swing the score by
        // any amount before the 100 floor.
        score -= smokingCount * 15;
        score += exerciseLevel * 10;
        if (hasHouse) score += 100;
        score -= fightCount * 30;

        // 运动习惯
        int sportCount = 0;
        for (Boolean hasSport : sportHobbies.values()) {
            if (hasSport) sportCount++;
        }
        // Each checked sport adds 20, up to 180 for all nine.
        score += sportCount * 20;

        // 性格特征
        if (hobbies.getOrDefault("funny", false)) score += 50;   // 幽默搞笑
        // Trait keys must match those put in collectPersonalityTraits; a key missing from the map
        // counts as unchecked through getOrDefault.
        if (hobbies.getOrDefault("shopping", false)) score += 40; // 喜欢购物
        if (hobbies.getOrDefault("cook", false)) score += 60;     // 会做饭
        if (hobbies.getOrDefault("care", false)) score += 70;     // 照顾人
        if (hobbies.getOrDefault("mature", false)) score += 80;   // 成熟懂事
        if (hobbies.getOrDefault("romantic", false)) score += 60; // 浪漫
        if (hobbies.getOrDefault("smile", false)) score += 40;    // 有温柔的微笑
        if (hobbies.getOrDefault("dress", false)) score += 30;    // 收拾的整洁
        if (hobbies.getOrDefault("wash", false)) score += 50;     // 经常洗衣服
        if (hobbies.getOrDefault("washForYou", false)) score += 70; // 会给你洗衣服
        if (hobbies.getOrDefault("tieShoe", false)) score += 30;  // 会给你系鞋带

        if (hobbies.getOrDefault("childish", false)) score -= 60; // 幼稚
        if (hobbies.getOrDefault("addicted", false)) score -= 70; // 沉迷某些东西
        if (hobbies.getOrDefault("unhygienic", false)) score -= 50; // 邋里邋遢
        if (hobbies.getOrDefault("sleep", false)) score -= 30;    // 喜欢睡懒觉
        if (hobbies.getOrDefault("fight", false)) score -= 80;    // 喜欢干架
        if (hobbies.getOrDefault("makeYouCry", false)) score -= 90; // 很容易惹你哭
        if (hobbies.getOrDefault("ugly", false)) score -= 40;

        if (hobbies.getOrDefault("missYou", false)) score += 30;     // 想你的时候找你
        if (hobbies.getOrDefault("reunion", false)) score += 50;
        if (hobbies.getOrDefault("approach", false)) score += 40;    // 喜欢靠近你
        if (hobbies.getOrDefault("comfort", false)) score += 60;

        if (hobbies.getOrDefault("obedient", false)) score += 50;
        if (hobbies.getOrDefault("onlyObedient", false)) score += 70;

        if (hobbies.getOrDefault("cryForYou", false)) score += 60;   // 会为了你哭
        if (hobbies.getOrDefault("thoughtful", false)) score += 80;
        if (hobbies.getOrDefault("behave", false)) score += 40;

        if (hobbies.getOrDefault("diy", false)) score += 50;
        if (hobbies.getOrDefault("photo", false)) score += 30;

        // Pet traits combine rather than add: both checked give 40, only "pet" 20, only "likePet"
        // 10.
        if (hobbies.getOrDefault("pet", false) && hobbies.getOrDefault("likePet", false)) score += 40;
        else if (hobbies.getOrDefault("pet", false)) score += 20;
        else if (hobbies.getOrDefault("likePet", false)) score += 10;

        // The drinking sub-traits only count when "drink" itself is checked; with it, "loveDrink"
        // makes the net change 20-50 = -30.
        if (hobbies.getOrDefault("drink", false)) {
            score += 20;
            if (hobbies.getOrDefault("goodAtDrinking", false)) score += 10;
            if (hobbies.getOrDefault("loveDrink", false)) score -= 50;
        }

        // As with drinking, "loveSmoke" only counts together with "smoke", for a total of -70.
        if (hobbies.getOrDefault("smoke", false)) {
            score -= 30;
            if (hobbies.getOrDefault("loveSmoke", false)) score -= 40;
        }

        // 隐私
        if (hobbies.getOrDefault("privacy", false)) score += 50;

        // 保底 100 分
        score = Math.max(score, 100);

        // The floor keeps very negative totals, e.g. from empty numeric fields, at exactly 100.
        return score;
    }

    /**
     * Bands are checked from the top, so each band covers [lower bound, next bound), e.g. 750 is
     * "优秀男友" and 749.5 is "合格男友"; the score appears as a double, e.g. "570.0".
     */
    public final void showResult(double score) {
        String detailText;
        String titleText;

        if (score >= 900) {
            titleText = "完美男友！";
            detailText = "评分: " + score + " 分\n他是你的梦中情人，好好珍惜这段感情！";
            detailText += "\n优点：几乎完美，缺点：可能太受欢迎";
        } else if (score >= 750) {
            titleText = "优秀男友！";
            detailText = "评分: " + score + " 分\n他是个非常棒的伴侣，继续保持！";
            detailText += "\n优点：体贴可靠，缺点：偶尔小毛病";
        } else if (score >= 600) {
            titleText = "合格男友";
            detailText = "评分: " + score + " 分\n他是个不错的对象，但还有提升空间";
            detailText += "\n优点：有潜力，缺点：需要改进的地方不少";
        } else if (score >= 400) {
            titleText = "有待改进";
            detailText = "评分: " + score + " 分\n他需要好好改进才能成为好男友";
            detailText += "\n优点：可能真诚，缺点：问题较多";
        } else {
            titleText = "需要认真考虑";
            detailText = "评分: " + score + " 分\n这段关系可能需要重新评估";
            detailText += "\n优点：可能有，缺点：太多严重问题";
        }

        // A final copy is needed because the share lambda captures it, and detailText is
        // reassigned above.
        final String finalDetailText = detailText;

        // 显示结果对话框
        AppUtils.showAlertDialog(this, titleText, finalDetailText, true,
                "确定",
                "取消",
                "分享",
                (dialog, which) -> dialog.dismiss(),
                (dialog, which) -> dialog.dismiss(),
                (dialog, which) -> {
                    // 分享按钮功能
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // Shares only the detail text with the score, not the title, as plain text
                    // through a chooser.
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, finalDetailText);
                    startActivity(Intent.createChooser(shareIntent, "分享评分结果"));
                });
    }

    /**
     * Reads each trait checkbox into a map under the key computeScore looks up.
     */
    public final Map<String, Boolean> collectPersonalityTraits() {
        Map<String, Boolean> traits = new HashMap<>();
        traits.put("mahjong", binding.mahjongCheckBox.isChecked());
        traits.put("drink", binding.drinkCheckBox.isChecked());
        traits.put("goodAtDrinking", binding.goodAtDrinkingCheckBox.isChecked());
        traits.put("loveDrink", binding.loveDrinkCheckBox.isChecked());
        traits.put("smoke", binding.smokeCheckBox.isChecked());
        traits.put("loveSmoke", binding.loveSmokeCheckBox.isChecked());
        traits.put("funny", binding.funnyCheckBox.isChecked());
        traits.put("shopping", binding.shoppingCheckBox.isChecked());
        traits.put("pet", binding.petCheckBox.isChecked());
        traits.put("likePet", binding.likePetCheckBox.isChecked());
        traits.put("cook", binding.cookCheckBox.isChecked());
        traits.put("childish", binding.childishCheckBox.isChecked());
        traits.put("missYou", binding.missYouCheckBox.isChecked());
        traits.put("reunion", binding.reunionCheckBox.isChecked());
        traits.put("care", binding.careCheckBox.isChecked());
        traits.put("addicted", binding.addictedCheckBox.isChecked());
        traits.put("unhygienic", binding.unhygienicCheckBox.isChecked());
        traits.put("sleep", binding.sleepCheckBox.isChecked());
        traits.put("privacy", binding.privacyCheckBox.isChecked());
        traits.put("dress", binding.dressCheckBox.isChecked());
        traits.put("wash", binding.washCheckBox.isChecked());
        traits.put("mature", binding.matureCheckBox.isChecked());
        traits.put("fight", binding.fightCheckBox.isChecked());
        traits.put("approach", binding.approachCheckBox.isChecked());
        traits.put("comfort", binding.comfortCheckBox.isChecked());
        traits.put("obedient", binding.obedientCheckBox.isChecked());
        traits.put("onlyObedient", binding.onlyObedientCheckBox.isChecked());
        traits.put("cryForYou", binding.cryForYouCheckBox.isChecked());
        traits.put("makeYouCry", binding.makeYouCryCheckBox.isChecked());
        traits.put("thoughtful", binding.thoughtfulCheckBox.isChecked());
        traits.put("behave", binding.behaveCheckBox.isChecked());
        traits.put("romantic", binding.romanticCheckBox.isChecked());
        traits.put("washForYou", binding.washForYouCheckBox.isChecked());
        traits.put("smile", binding.smileCheckBox.isChecked());
        traits.put("diy", binding.diyCheckBox.isChecked());
        traits.put("ugly", binding.uglyCheckBox.isChecked());
        traits.put("photo", binding.photoCheckBox.isChecked());
        traits.put("tieShoe", binding.tieShoeCheckBox.isChecked());
        return traits;
    }

    /**
     * Closes the calculator, and any typed values are discarded.
     */
    private void onBackClick(View v) {
        finish();
    }
}
