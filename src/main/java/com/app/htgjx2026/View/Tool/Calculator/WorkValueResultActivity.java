/*
 * Turns the seven inputs from the launching intent into a job cost-effectiveness score and shows
 * its parts. The score is 0.6 × benefit − 0.4 × cost + adjustment. Benefit adds salary, education
 * and environment scores, and cost weights time, health and hazard costs. The adjustment compares
 * salary with living cost and penalises one education–environment pair. computeHoursAndRate
 * supplies the hourly rate and weekly hours shown beside the score, and showResult writes
 * everything to the views.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.DecimalFormat;

import unnamed.WorkValueResultBinding;

public class WorkValueResultActivity extends BaseActivity {
    // ViewBinding
    public WorkValueResultBinding binding;
    public double salary, livingCost, workHours, commuteTime;
    public int workDays;
    public String education, workEnvironment;
    public TextView scoreText, evaluationText;
    public RatingBar ratingBar;
    public TextView hourlyRateText, hourlyRateComparisonText;
    public TextView weeklyHoursText, weeklyHoursComparisonText;
    public TextView benefitScoreText, costScoreText, adjustmentScoreText;
    /**
     * One decimal with at least one integer digit, so 29.201 shows as 29.2 and 0.46 as 0.5.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#0.0");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 ViewBinding
        binding = WorkValueResultBinding.inflate(getLayoutInflater());
        // 设置 Content View
        setContentView(binding.getRoot());
        // Order matters: views must exist before showResult writes to them, and fields must be
        // loaded before any calculation reads them.
        bindViews();
        loadArguments();
        calculateAndShow();
    }
    private void bindViews() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        scoreText = findViewById(R.id.scoreText);
        evaluationText = findViewById(R.id.evaluationText);
        ratingBar =findViewById(R.id.ratingBar);
        hourlyRateText = findViewById(R.id.hourlyRateText);
        hourlyRateComparisonText = findViewById(R.id.hourlyRateComparisonText);
        weeklyHoursText = findViewById(R.id.weeklyHoursText);
        weeklyHoursComparisonText = findViewById(R.id.weeklyHoursComparisonText);
        benefitScoreText = findViewById(R.id.benefitScoreText);
        costScoreText = findViewById(R.id.costScoreText);
        adjustmentScoreText = findViewById(R.id.adjustmentScoreText);
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }
    private void onBackClick(View v) {
        finish();
    }
    public final void calculateAndShow() {
        double[] values = computeHoursAndRate();
        double benefitScore = calculateOverallScore();
        double costScore = calculateCostScore(values);
        double adjustmentScore = calculateAdjustment();
        // With the calculator defaults, benefit ≈ 21.2, cost = 0 and adjustment ≈ 16.48, so the
        // total is 0.6 × 21.2 + 16.48 ≈ 29.2.
        double totalScore = 0.6 * benefitScore - 0.4 * costScore + adjustmentScore;
        showResult(values, benefitScore, costScore, adjustmentScore, totalScore);
    }

    public final double calculateOverallScore() {
        // Monthly salary divided by 21.75; the default 4500 gives about 206.9.
        double dailySalary = salary / 21.75;
        double salaryScore = calculateSalaryScore(dailySalary);
        double educationScore = calculateEducationScore();
        double environmentScore = calculateEnvironmentScore();
        // The three parts carry equal weight; the defaults give 9.45 + 6.75 + 5.0 ≈ 21.2.
        return 1.0 * salaryScore + 1.0 * educationScore + 1.0 * environmentScore;
    }
    /**
     * Piecewise and continuous: 50 at a daily salary of 500, 170 at 2000, then growing
     * logarithmically. Below 250 the score is cut by up to half; 206.9 gives 20.69 × 0.914 ≈ 18.9,
     * which halves to about 9.45.
     */
    public final double calculateSalaryScore(double dailySalary) {
        double baseScore;
        if (dailySalary <= 500) {
            baseScore = (dailySalary / 500) * 50;
            if (dailySalary < 250) {
                baseScore *= 1 - ((250 - dailySalary) / 250) * 0.5;
            }
        } else if (dailySalary <= 2000) {
            baseScore = 50 + ((dailySalary - 500) / 100) * 8;
        } else {
            baseScore = 170 + 100 * Math.log10(dailySalary / 2000);
        }
        return baseScore * 0.5;
    }
    public final double calculateEducationScore() {
        double baseScore;
        double majorScore;
        double experienceScore;
        // Any text not listed, including 大专, uses the default row, 33 raw → 4.95. 本科 gives 45 ×
        // 0.15 = 6.75.
        switch (education) { // 按学历设定基础分、专业分和经验分
            case "高中/中专":
                baseScore = 10; majorScore = 8; experienceScore = 5; break;
            case "初中及以下":
                baseScore = 5; majorScore = 5; experienceScore = 3; break;
            case "博士":
                baseScore = 30; majorScore = 20; experienceScore = 15; break;
            case "本科":
                baseScore = 20; majorScore = 15; experienceScore = 10; break;
            case "硕士":
                baseScore = 25; majorScore = 20; experienceScore = 15; break;
            default:
                baseScore = 15; majorScore = 10; experienceScore = 8;
        }
        double raw = baseScore + majorScore + experienceScore;
        return raw * 0.15;
    }

    /**
     * Examples: 正常环境 gives 5.0. 自由舒适或居家办公 gives 6.5 + 10 × 0.25 = 9.0. 对健康有害或有威胁 gives 4.5 − 7.5 =
     * −3.0, or 0.75 with 博士 or 硕士.
     */
    public final double calculateEnvironmentScore() {
        double baseScore = 0;
        switch (workEnvironment) { // 环境基础分
            case "正常环境":
                baseScore = 50; break;
            case "自由舒适或居家办公": case"远程办公":
                baseScore = 65; break;
            case "开放式办公室":
                baseScore = 50; break;
            case "车间/工厂":case"对健康有害或有威胁":
                baseScore = 45; break;
            case "令人抑郁":
                baseScore = 40; break;
            default:
                baseScore = 50; break;
        }
        double educationAdjustment = 0;
        if ("博士".equals(education) || "硕士".equals(education)) { // 学历调节系数
            educationAdjustment = 15;
        }
        double modeAdjustment = 0;
        // A substring test, so any environment text containing either word earns the bonus, not
        // only the exact dialog entry.
        if (workEnvironment.contains("自由") || workEnvironment.contains("居家")) { // 工作模式调节
            modeAdjustment = 10;
        }
        double raw = educationAdjustment + modeAdjustment;
        if ("对健康有害或有威胁".equals(workEnvironment)) { // 安全调节系数
            raw -= 30;
        }
        return baseScore * 0.1 + raw * 0.25;
    }
    /**
     * The time part can add at most 40, health at most 20 and hazard at most 7.5 × 0.3 = 2.25.
     */
    public final double calculateCostScore(double[] values) {
        double timeCost = calculateTimeCost();
        double healthCost = calculateHealthCost();
        double hazardCost = calculateHazardCost();
        double totalCost = timeCost * 0.4 + healthCost * 0.2 + hazardCost * 0.3;
        return totalCost;
    }
    /**
     * Only the excess over 8 hours, 60 minutes and 22 days counts: 10 h, 90 min and 26 days give
     * 10 + 24 + 20 = 54; the sum is capped at 100.
     */
    public final double calculateTimeCost() {
        double cost = 0;
        if (workHours > 8) {
            cost += (workHours - 8) * 5;
        }
        if (commuteTime > 60) {
            cost += ((commuteTime - 60) / 10) * 8;
        }
        if (workDays > 22) {
            cost += (workDays - 22) * 5;
        }
        return Math.min(100, cost);
    }
    public final double calculateHealthCost() {
        double cost = 0;
        if ("对健康有害或有威胁".equals(workEnvironment)) {
            cost += 20;
        }
        if (workHours > 8) {
            // 10 h over 22 days gives 2 × 22 / 3 × 10 ≈ 146.7, capped to 100 here; the
            // harmful-environment 20 is then held under the outer cap of 100.
            cost += Math.min(100, (workHours - 8) * workDays / 3.0 * 10);
        }
        return Math.min(100, cost);
    }
    /**
     * Only the two listed environments carry a hazard: 7.5 and 4.5.
     */
    public final double calculateHazardCost() {
        switch (workEnvironment) {
            case "令人抑郁": return 15 * 0.5;
            case "对健康有害或有威胁": return 15 * 0.3;
            default: return 0;
        }
    }
    /**
     * A salary of 1000 against a cost of 1500 gives −10. A ratio between 1 and 2 adds nothing.
     * 4500/1500 adds ln 3 × 15 ≈ 16.48, reaching the cap of 30 once the ratio passes about 7.39. A
     * positive salary with a cost of 0 divides to infinity, so the cap gives 30.
     */
    public final double calculateAdjustment() {
        double adjustment = 0;
        if (salary < livingCost) {
            adjustment -= (livingCost - salary) / livingCost * 30;
        } else if (salary > 2 * livingCost) {
            adjustment += Math.min(30, Math.log(salary / livingCost) * 15);
        }
        if ("博士".equals(education) && "对健康有害或有威胁".equals(workEnvironment)) {
            adjustment -= 30;
        }
        return adjustment;
    }
    public final double[] computeHoursAndRate() {
        // Commute minutes are added as hours: 8 h + 30 min = 8.5.
        double dailyHours = workHours + commuteTime/60.0;
        // Defaults give 4500 / (22 × 8.5) ≈ 24.06. With 0 workdays, double division yields
        // infinity, or NaN if the salary is also 0, instead of throwing.
        double hourlyRate = salary / (workDays * dailyHours);
        // Days divided by 4 gives a week's worth of days: 8.5 × 5.5 = 46.75.
        double weeklyHours = dailyHours * (workDays / 4.0);
        return new double[]{hourlyRate, weeklyHours};
    }
    public final void updateRating(double totalScore) {
        // One star per 20 points, capped at 5: a score of 29.2 gives 1.46, and any score of 100 or
        // more gives 5.
        float rating = (float) Math.min(5, totalScore / 20);
        ratingBar.setRating(rating);
    }
    public final void updateComparisons(double[] values) {
        hourlyRateText.setText(String.format("时薪：%s元", decimalFormat.format(values[0])));
        // Compared with the fixed figures 50 and 40 from the labels: 24.06 shows as 25.9 below,
        // and 46.75 hours as 6.8 over.
        hourlyRateComparisonText.setText(values[0] > 50 ?
                String.format("高于上海平均%.1f元", values[0]-50) :
                String.format("低于上海平均%.1f元", 50-values[0]));
        weeklyHoursText.setText(String.format("周均工时：%s小时", decimalFormat.format(values[1])));
        weeklyHoursComparisonText.setText(values[1] > 40 ?
                String.format("超出法定%.1f小时", values[1]-40) :
                String.format("剩余%.1f小时", 40-values[1]));
    }
    public final void updateScoreAndLevel(double totalScore) {
        int color;
        String level;
        // Bands are checked from the top and the first match wins: 29.2 lands in the ≥25 band, and
        // anything below 0 in the last.
        if (totalScore >= 90) {
            level = "工作性价比极高";
            color = Color.parseColor("#4CAF50");
        } else if (totalScore >= 70) {
            level = "工作性价比不错";
            color = Color.parseColor("#FFA000");
        } else if (totalScore >= 50) {
            level = "工作性价比一般";
            color = Color.parseColor("#F57C00");
        } else if (totalScore >= 25) {
            level = "工作性价比较低";
            color = Color.parseColor("#D32F2F");
        } else if (totalScore >= 0) {
            level = "入不敷出";
            color = Color.parseColor("#B71C1C");
        } else {
            level = "严重不平衡";
            color = Color.parseColor("#4A148C");
        }
        scoreText.setText(decimalFormat.format(totalScore));
        evaluationText.setText(level);
        evaluationText.setTextColor(color);
    }
    public final void updateScoreTexts(double benefitScore, double costScore, double adjustmentScore) {
        // Shows each weighted contribution. The %+ format always prints a sign, so 16.479 appears
        // as +16.5分.
        benefitScoreText.setText(String.format("%.1f × %.1f = %.1f分", benefitScore, 0.6, benefitScore * 0.6));
        costScoreText.setText(String.format("%.1f × %.1f = %.1f分", costScore, 0.4, costScore * 0.4));
        adjustmentScoreText.setText(String.format("%+.1f分", adjustmentScore));
    }
    public final void showResult(double[] values, double benefitScore, double costScore, double adjustmentScore, double totalScore) {
        updateScoreAndLevel(totalScore);
        updateRating(totalScore);
        updateComparisons(values);
        updateScoreTexts(benefitScore, costScore, adjustmentScore);
    }
    public final void loadArguments() {
        Intent intent = getIntent();
        // When an extra is missing, salary and livingCost read 0, hours 8, commute 30 and days 22;
        // the two strings have no default and read null.
        salary = intent.getDoubleExtra("salary", 0);
        livingCost = intent.getDoubleExtra("livingCost", 0);
        workHours = intent.getDoubleExtra("workHours", 8);
        commuteTime = intent.getDoubleExtra("commuteTime", 30);
        workDays = intent.getIntExtra("workDays", 22);
        education = intent.getStringExtra("education");
        workEnvironment = intent.getStringExtra("workEnvironment");
    }
}
