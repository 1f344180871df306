/*
 * Computes compound growth from a principal, an annual percentage rate and a duration, and lists
 * the balance period by period. The frequency radio group sets periodsPerYear and unitLabel
 * together, and calculate reads both. It grows the principal by rate / periodsPerYear each period
 * and shows the final amount and interest in CNY currency format. It then fills rows for the
 * InterestAdapter through buildSchedule.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import unnamed.CompoundInterestBinding;
import unnamed.InterestAdapter;

/**
 * 复利计算器
 * 继承自 BaseActivity
 */
public class CompoundInterestCalculatorActivity extends BaseActivity {
	//region 属性
	public CompoundInterestBinding calcBinding;
	public InterestAdapter adapter;
	public ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
	public String unitLabel = "年";
	/**
	 * Always changed together with unitLabel, in the pairs 1 with "年", 12 with "月" and 365 with
	 * "日".
	 */
	public int periodsPerYear = 1;
	//endregion
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcBinding = CompoundInterestBinding.inflate(getLayoutInflater());
		setContentView(calcBinding.getRoot());
		
		setupAdapter();
		setupListeners();
	}
	
	/**********************
	 * 辅助方法
	 **********************/
	
	//region 辅助方法
	public final void calculate() {
		String p = calcBinding.principalInput.getText().toString();
		String r = calcBinding.rateInput.getText().toString();
		String t = calcBinding.durationInput.getText().toString();
		// An empty field hides the results and stops without a message, while unparsable text
		// gives a toast instead.
		if (p.isEmpty() || r.isEmpty() || t.isEmpty()) {
			calcBinding.scheduleLayout.setVisibility(View.GONE);
			calcBinding.interestText.setVisibility(View.GONE);
			return;
		}
		
		try {
			double principal = Double.parseDouble(p);
			// The rate is typed as an annual percentage, so 12 becomes 0.12.
			double rate = Double.parseDouble(r) / 100;
			double years = Double.parseDouble(t);
			double scaledYears = scaleToPeriods(years);
			
			// Example: 1000 at 12% monthly for 12 gives 1000 × 1.01^12 ≈ 1126.83, so the interest
			// is about 126.83.
			double amount = principal * Math.pow(1 + rate / periodsPerYear, scaledYears);
			double interest = amount - principal;
			
			DecimalFormat df = new DecimalFormat("#,##0.00");
			NumberFormat fmt = NumberFormat.getCurrencyInstance(Locale.CHINA);
			
			calcBinding.finalAmountText.setText("最终金额: " + fmt.format(amount));
			calcBinding.interestText.setText("利息收益: " + fmt.format(interest));
			calcBinding.interestText.setVisibility(View.VISIBLE);
			buildSchedule(principal, rate, scaledYears);
			calcBinding.scheduleLayout.setVisibility(View.VISIBLE);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * With the pairs set by onFrequencyChanged, each branch multiplies by one (1, 12/12 or
	 * 365/365), so the typed duration is taken as a number of periods.
	 */
	public final double scaleToPeriods(double years) {
		if (unitLabel.equals("年")) return years * periodsPerYear;
		if (unitLabel.equals("月")) return years * (periodsPerYear / 12.0);
		return years * (periodsPerYear / 365.0);
	}
	//endregion
	
	/**********************
	 * 界面
	 **********************/
	//region 界面
	private void setupAdapter() {
		adapter = new InterestAdapter(rows);
		calcBinding.scheduleList.setLayoutManager(new LinearLayoutManager(this));
		calcBinding.scheduleList.setAdapter(adapter);
		
		calcBinding.durationUnitText.setText(unitLabel);
	}
	
	private void setupListeners() {
		calcBinding.frequencyGroup.setOnCheckedChangeListener(this::onFrequencyChanged);
		calcBinding.calculateButton.setOnClickListener(this::onCalculateClicked);
	}
	
	private void onCalculateClicked(View view) {
		calculate();
	}
	//endregion
	
	/**********************
	 * 逻辑系列
	 **********************/
	//region 逻辑系列
	
	public final void buildSchedule(double principal, double rate, double scaledYears) {
		// Rows are rebuilt from scratch on each calculation. At most 50 periods are listed one by
		// one, each adding rate / periodsPerYear of the running balance.
		rows.clear();
		int full = (int) Math.min(scaledYears, 50);
		double running = principal;
		
		for (int i = 1; i <= full; i++) {
			double interest = running * rate / periodsPerYear;
			running += interest;
			
			HashMap<String, Object> m = new HashMap<>();
			m.put("period", i);
			m.put("periodLabel", periodLabel(i));
			m.put("amount", running);
			m.put("interest", interest);
			rows.add(m);
		}
		
		// 最后一期补足总期数
		if (scaledYears > full) {
			// When the duration exceeds 50 periods or has a fractional part, one closing row
			// follows. It is labelled with the truncated period count and uses the closed formula,
			// and its interest is the total since the start, not one period's. Example: 60 periods
			// list rows 1–50, then row 60.
			int totalPeriods = (int) scaledYears;
			double finalAmount = principal * Math.pow(1 + rate / periodsPerYear, scaledYears);
			HashMap<String, Object> m = new HashMap<>();
			m.put("period", totalPeriods);
			m.put("periodLabel", periodLabel(totalPeriods));
			m.put("amount", finalAmount);
			m.put("interest", finalAmount - principal);
			rows.add(m);
		}
		
		// The whole list was replaced, so the adapter gets a full refresh.
		adapter.notifyDataSetChanged();
	}
	
	public final String periodLabel(int period) {
		// The suffix follows the frequency, and any value other than 1 or 12 is labelled in days.
		switch (periodsPerYear) {
			case 1:   return period + "年";
			case 12:  return period + "月";
			default:  return period + "日";
		}
	}
	
	public final void onFrequencyChanged(RadioGroup group, int id) {
		// Only the frequency and label change here, and results already shown stay until calculate
		// runs again.
		if (id == R.id.yearlyRadio) {
			periodsPerYear = 1; unitLabel = "年";
		} else if (id == R.id.monthlyRadio) {
			periodsPerYear = 12; unitLabel = "月";
		} else if (id == R.id.dailyRadio) {
			periodsPerYear = 365; unitLabel = "日";
		}
		calcBinding.durationUnitText.setText(unitLabel);
	}
	//endregion
}
