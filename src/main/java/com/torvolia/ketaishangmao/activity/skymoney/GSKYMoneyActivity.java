/*
 * Lets the user choose gold or silver, type an amount to give, and return both to the calling
 * activity. The radio group listener relabels the coin-type texts, and num_et's watcher mirrors
 * the typed amount into showNum, showing "0" when it is blank. onClick reads showNum back, rejects
 * non-numeric or zero values, and finishes with RESULT_OK, sendNum, and goldType 0 for the first
 * option or 1 otherwise.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class GSKYMoneyActivity extends BaseActivity {

    RadioGroup rdgroup;

    RadioButton gold;

    RadioButton silver;

    EditText num_et;

    TextView num_title;

    TextView game_type;

    TextView showNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gskymoney);
        ButterKnife.bind(this);
        setToolBarTitle("赠币");
        initView();
    }

    private void initView() {
        // Keeps both labels matched to the checked coin; ids other than gold and silver leave them
        // as they are.
        rdgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.gold:
                        game_type.setText("金币");
                        num_title.setText("金币数");
                        break;
                    case R.id.silver:
                        game_type.setText("银币");
                        num_title.setText("银币数");
                        break;
                    default:
                        break;
                }
            }
        });
        ((RadioButton) rdgroup.getChildAt(0)).setChecked(true);


        num_et.addTextChangedListener(new TextWatcher() {//总量数字输入框监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only input shows "0", e.g. "  " becomes "0", which onClick
                // then rejects.
                if (s.toString().trim().length() <= 0) {
                    showNum.setText("" + 0);
                } else {
                    showNum.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                int showNum1;
                try {
                    // showNum holds the untrimmed typed text: "12" gives 12, while " 12" or
                    // non-digits fail to parse and show the prompt.
                    showNum1 = Integer.parseInt(showNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.TextToast(this, "请输入赠送数额");
                    return;
                }
                if (showNum1 == 0) {
                    ToastUtil.TextToast(this, "请输入赠送数额");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("sendNum", showNum1);
                // The first radio child gives goldType 0, and anything else gives 1.
                if (((RadioButton) rdgroup.getChildAt(0)).isChecked()) {
                    intent.putExtra("goldType", 0);
                } else {
                    intent.putExtra("goldType", 1);
                }
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
