/*
 * Keeps the expression as one string, appending or replacing characters as keys are pressed and
 * showing it after every key. Pressing = replaces the string with the result of calculate, so
 * typing continues from the result. calculate folds × and ÷ into a number list as it scans, then
 * applies + and − left to right. All arithmetic is BigDecimal, so 0.1+0.2 gives 0.3.
 */
package com.tool.newtool18.ui.tools;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.viterbi.common.base.BaseActivity;

import con.npglq.flztx.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 计算器: sums with + − × ÷ and decimals, × and ÷ before + and −. Division by zero shows 错误.
 */
public class CalculatorActivity extends BaseActivity {

    /**
     * Button labels in the order they are added to the grid; − × ÷ are distinct characters from
     * ASCII -, * and /.
     */
    private static final String[] KEYS = {"C", "DEL", "÷", "×", "7", "8", "9", "−", "4", "5", "6", "+", "1", "2", "3", "=", "0", "."};
    /**
     * Used both to classify typed keys and as a regex character class in the split for "."; a
     * result such as -3 uses the ASCII hyphen, which is not in this set, so it parses as a
     * negative number.
     */
    private static final String OPERATORS = "+−×÷";
    private TextView tvResult;
    /**
     * Empty at start and after C; otherwise holds the typed expression, a result, or 错误.
     */
    private String expression = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
    }

    @Override
    public void initView() {
        tvResult = findViewById(R.id.tv_result);
        GridLayout keys = findViewById(R.id.gl_keys);
        for (String key : KEYS) {
            TextView button = new TextView(this);
            button.setText(key);
            button.setTextSize(24);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.tab_background);
            // Weight 1 on the column spec makes the columns share the grid width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Integer arithmetic: an icon size of 48 px gives rows of 72 px.
            params.height = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * 3 / 2;
            keys.addView(button, params);
            // Each lambda captures its own key label.
            button.setOnClickListener(v -> input(key));
        }
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void input(String key) {
        // A blank stands in for an empty expression, matching neither an operator nor a digit.
        char last = expression.isEmpty() ? ' ' : expression.charAt(expression.length() - 1);
        if (key.equals("C")) {
            expression = "";
        } else if (key.equals("DEL")) {
            expression = expression.isEmpty() ? "" : expression.substring(0, expression.length() - 1);
        } else if (key.equals("=")) {
            // For 2+3×4−6÷4 this stores 12.5, which then becomes the expression.
            expression = calculate(expression);
        } else if (OPERATORS.contains(key)) {
            // An operator after another replaces it; an expression starts with a number.
            if (OPERATORS.indexOf(last) >= 0) {
                expression = expression.substring(0, expression.length() - 1) + key;
            } else if (!expression.isEmpty() && Character.isDigit(last)) {
                expression += key;
            }
        } else if (key.equals(".")) {
            // Limit -1 keeps a trailing empty piece: "12+" splits into "12" and "", so only the
            // number being typed is checked for a point.
            String[] numbers = expression.split("[" + OPERATORS + "]", -1);
            if (!numbers[numbers.length - 1].contains(".")) {
                // An empty last piece gets "0.", so 12+ followed by . gives 12+0.
                expression += numbers[numbers.length - 1].isEmpty() ? "0." : ".";
            }
        } else {
            // After 错误, a digit starts a new expression instead of being appended.
            expression = expression.equals("错误") ? key : expression + key;
        }
        tvResult.setText(expression);
    }

    /** The value of the expression, or 错误 for a division by zero or an unfinished expression. */
    private String calculate(String text) {
        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> operators = new ArrayList<>();
        StringBuilder number = new StringBuilder();
        // The appended + flushes the last number through the loop; an empty text or "5+" then
        // meets an empty number and yields 错误.
        for (char c : (text + "+").toCharArray()) {
            if (OPERATORS.indexOf(c) < 0) {
                number.append(c);
                continue;
            }
            if (number.length() == 0 || number.toString().equals(".") || number.toString().equals("错误")) {
                return "错误";
            }
            // A trailing point is accepted, so 5. reads as 5.
            BigDecimal value = new BigDecimal(number.toString());
            number.setLength(0);
            // The first number has no operator before it, so + is assumed and the number is pushed
            // as is.
            char previous = operators.isEmpty() ? '+' : operators.get(operators.size() - 1);
            // Folding each × or ÷ as soon as its right operand is read evaluates them left to
            // right before any + or −: 2×3×4 becomes 6, then 24.
            if (previous == '×' || previous == '÷') {
                BigDecimal left = numbers.remove(numbers.size() - 1);
                operators.remove(operators.size() - 1);
                if (previous == '÷' && value.signum() == 0) {
                    return "错误";
                }
                // Ten decimal places, rounded half up: 1÷3 gives 0.3333333333.
                value = previous == '×' ? left.multiply(value) : left.divide(value, 10, RoundingMode.HALF_UP);
            }
            numbers.add(value);
            // The operator after a number is stored beside it; the final entry is always the
            // appended +, so once the scan ends no × or ÷ is left.
            operators.add(c);
        }
        BigDecimal result = numbers.get(0);
        for (int i = 1; i < numbers.size(); i++) {
            // Only + and − remain, so anything other than + subtracts.
            result = operators.get(i - 1) == '+' ? result.add(numbers.get(i)) : result.subtract(numbers.get(i));
        }
        // toPlainString avoids exponent form: 10×10 strips to 1E+2 but prints as 100.
        return result.stripTrailingZeros().toPlainString();
    }
}
