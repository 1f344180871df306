/*
 * Runs a four-function calculator screen in which onClick sends each button press to one
 * state-changing method and then always calls refreshDisplay to redraw. Those methods share four
 * fields: input holds the number text shown in the result line, accumulator holds the left
 * operand, pendingOperator holds the operator waiting for a right operand, and startNewInput says
 * whether the next digit replaces the shown text instead of extending it. Arithmetic uses
 * BigDecimal, so typed decimals stay exact except where division and percent round to ten places.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.CalculatorBinding;

public class CalculatorActivity extends BaseActivity implements View.OnClickListener {
	public CalculatorBinding binding;
	public MaterialToolbar toolbar;
	public TextView resultView, expressionView;
	
	public StringBuilder input = new StringBuilder();
	public BigDecimal accumulator = null;
	public String pendingOperator = "";
	/**
	 * Starts true so the first digit replaces the initial "0". Operators, results, clear and
	 * errors set it again so the next digit begins a fresh operand.
	 */
	public boolean startNewInput = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = CalculatorBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	
		setupToolbar();
		bindClickListeners();
	}
	
	//region Click listeners
	
	private void bindClickListeners() {
		// Every button shares this activity as its listener, and onClick tells them apart by view
		// id.
		binding.button0.setOnClickListener(this);
		binding.button1.setOnClickListener(this);
		binding.button2.setOnClickListener(this);
		binding.button3.setOnClickListener(this);
		binding.button4.setOnClickListener(this);
		binding.button5.setOnClickListener(this);
		binding.button6.setOnClickListener(this);
		binding.button7.setOnClickListener(this);
		binding.button8.setOnClickListener(this);
		binding.button9.setOnClickListener(this);
		binding.buttonClear.setOnClickListener(this);
		binding.buttonPlusMinus.setOnClickListener(this);
		binding.buttonPercent.setOnClickListener(this);
		binding.buttonDivide.setOnClickListener(this);
		binding.buttonMultiply.setOnClickListener(this);
		binding.buttonMinus.setOnClickListener(this);
		binding.buttonPlus.setOnClickListener(this);
		binding.buttonEquals.setOnClickListener(this);
		binding.buttonDot.setOnClickListener(this);
	
		binding.buttonDelete.setOnClickListener(this);
	}
	//endregion
	
	//region 界面
	private void setupToolbar() {
		toolbar = binding.toolbar;
		expressionView = binding.expressionText;
		resultView = binding.resultText;
		// input starts empty and refreshDisplay runs only after a click, so this line sets the
		// first value shown.
		resultView.setText("0");
		
		toolbar.setNavigationOnClickListener(this::onNavigationClicked);
	
	}
	
	private void onNavigationClicked(View view){
		finish();
	}
	
	/**
	 * Removes one character. If that leaves nothing, it writes "0" back and sets startNewInput so
	 * the next digit replaces it, as after clear. With empty input nothing happens.
	 */
	private void deleteLastDigit() {
		if (input.length() > 0) {
			input.deleteCharAt(input.length() - 1);
			if (input.length() == 0) {
				input.append("0");
				startNewInput = true;
			}
		}
	}
	
	/**
	 * The error text does not parse as a number, so pressing an operator, equals, sign or percent
	 * while it shows lands in a catch block and calls this again. startNewInput lets the next
	 * digit or dot overwrite it.
	 */
	public final void showError() {
		input.setLength(0);
		input.append("错误");
		accumulator = null;
		pendingOperator = "";
		startNewInput = true;
	}
	
	/**
	 * A dot is added only if the text has none, and a digit typed over a lone "0" replaces it.
	 * Typing 0 then 7 shows "7", while typing 0 then . shows "0.".
	 */
	public final void appendDigit(String digit) {
		if (startNewInput) {
			input.setLength(0);
			startNewInput = false;
		}
		
		if (digit.equals(".")) {
			if (!input.toString().contains(".")) input.append(digit);
		} else {
			if (input.toString().equals("0")) input.setLength(0);
			input.append(digit);
		}
	}
	//endregion
	
	//region 运算
	public final void clear() {
		input.setLength(0);
		input.append("0");
		accumulator = null;
		pendingOperator = "";
		startNewInput = true;
	}
	
	/**
	 * Skips a lone "0". stripTrailingZeros turns a negated "2.50" into "-2.5".
	 */
	public final void negate2() {
		if (input.length() > 0 && !input.toString().equals("0")) {
			try {
				BigDecimal num = new BigDecimal(input.toString());
				num = num.negate();
				input.setLength(0);
				input.append(num.stripTrailingZeros().toPlainString());
			} catch (NumberFormatException e) {
				showError();
			}
		}
	}
	
	/**
	 * Works on input only and leaves accumulator and pendingOperator as they are. 50 becomes 0.5
	 * and 1 becomes 0.01.
	 */
	public final void percent() {
		if (input.length() > 0) {
			try {
				BigDecimal num = new BigDecimal(input.toString());
				num = num.divide(new BigDecimal("100"), 10, RoundingMode.HALF_UP);
				input.setLength(0);
				input.append(num.stripTrailingZeros().toPlainString());
			} catch (Exception e) {
				showError();
			}
		}
	}
	
	public final void setOperator(String newOp) {
		if (input.length() == 0) return; // ignore empty input
		
		try {
			BigDecimal current = new BigDecimal(input.toString());
			
			// After "=" no operator is pending, so the shown number starts the new calculation.
			if (accumulator == null || pendingOperator.isEmpty()) {
				accumulator = current;
			} else if (!startNewInput) {
				// When a left operand is already held and a number was typed since, the previous
				// operator is applied first. For example, 2 + 3 × stores 5 and then waits on ×;
				// 2 + × only swaps the operator.
				calculate();   // chain calculation
			}
			
			// calculate clears pendingOperator after chaining, so the new operator must be stored
			// afterwards. startNewInput then makes the next digit start the right operand while
			// the old number stays visible.
			pendingOperator = newOp;
			startNewInput = true;
		} catch (NumberFormatException e) {
			showError();
		}
	}
	
	public final boolean isOperatorButton(int id) {
		return id == R.id.buttonPlus ||
				id == R.id.buttonMinus ||
				id == R.id.buttonMultiply ||
				id == R.id.buttonDivide;
	}
	
	
	/**
	 * With no left operand or no operator it returns early, so a second = after a result changes
	 * nothing. Any exception, including the one thrown for division by zero, ends in showError.
	 */
	public final void calculate() {
		try {
			if (input.length() == 0) return;  // must have current number
			
			BigDecimal current = new BigDecimal(input.toString());
			
			if (accumulator == null || pendingOperator.isEmpty()) {
				return;
			}
			
			// An unknown operator matches no case, so accumulator is unchanged and is simply shown
			// again.
			switch (pendingOperator) {
				case "+":
					accumulator = accumulator.add(current);
					break;
				case "-":
					accumulator = accumulator.subtract(current);
					break;
				case "×":
					accumulator = accumulator.multiply(current);
					break;
				case "÷":
					if (current.compareTo(BigDecimal.ZERO) == 0) throw new ArithmeticException();
					// Division keeps ten places with half-up rounding: 1 ÷ 3 gives 0.3333333333,
					// and 10 ÷ 4 gives 2.5 once trailing zeros are stripped.
					accumulator = accumulator.divide(current, 10, RoundingMode.HALF_UP);
					break;
			}
			
			// Show result
			input.setLength(0);
			// pendingOperator is cleared next, so a following operator makes setOperator take this
			// shown result as the new left operand.
			input.append(accumulator.stripTrailingZeros().toPlainString());
			
			// reset state
			pendingOperator = "";
			startNewInput = true;
		} catch (Exception e) {
			showError();
		}
	}
	//endregion
	
	public final void refreshDisplay() {
		resultView.setText(input.toString());
		
		String expressionText = "";
		// Shows "left operator", for example "12 +", only while an operator waits, and blanks the
		// line otherwise.
		if (accumulator != null && !pendingOperator.isEmpty()) {
			expressionText = accumulator.stripTrailingZeros().toPlainString() + " " + pendingOperator;
		}
		expressionView.setText(expressionText);
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.buttonClear) clear();
		else if (id == R.id.buttonDelete) deleteLastDigit();
		else if (id == R.id.buttonEquals) calculate();
		else if (id == R.id.buttonPlusMinus) negate2();
		else if (id == R.id.buttonPercent) percent();
		else if (isOperatorButton(id)) {
			// The operator symbol passed on is the button's own text, which calculate's switch
			// compares against its cases.
			String op = ((TextView) view).getText().toString();
			setOperator(op);
		} else {
			String digit = ((TextView) view).getText().toString();
			appendDigit(digit);
		}
		// Every branch, including presses that change nothing, ends with a redraw from the current
		// state.
		refreshDisplay();
	}
}
