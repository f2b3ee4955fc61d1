/*
 * Lets the user pick a silver-coin amount, either by tapping one of six preset amounts in a grid
 * or by typing a number, and returns it to the calling activity. game_showNum holds the current
 * amount: initView seeds it with the first preset, a grid tap replaces it with that preset, and
 * each edit of num_et overwrites it with the typed text. datas mirrors nums entry for entry and
 * carries the highlight state SKYGameAdapter draws, and both listeners update it and then call
 * notifyDataSetChanged. onClick validates game_showNum and finishes with RESULT_OK, sendNum and
 * goldType 1.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SKYGameAdapter;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.ScrollGridView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GSKYGameActivity extends BaseActivity {

    EditText num_et;
    ScrollGridView mGridView;
    TextView game_showNum;

    /**
     * Entries are in the same order as nums, so grid position i stands for nums[i].
     */
    private List<IntegerEnty> datas;
    private SKYGameAdapter mAdapter;
    /**
     * Preset amounts offered in the grid.
     */
    private int[] nums = {5, 10, 15, 20, 25, 30};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gskygame);
        ButterKnife.bind(this);
        setToolBarTitle("拼手气");
        // datas has to exist before initView, because the preset loop and both listeners use it.
        datas = new ArrayList<>();
        initView();
    }

    private void initView() {
        // Puts the cursor at the start of the input.
        num_et.setSelection(0);
        num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared input leaves game_showNum empty, which onClick rejects.
                game_showNum.setText(s.toString());
                // Any edit to the typed text clears the highlight, since game_showNum now shows
                // the typed amount rather than a preset.
                for (int i = 0; i < datas.size(); i++) {
                    IntegerEnty integerEnty = datas.get(i);
                    integerEnty.setSelect(false);
                }
                // mAdapter is only assigned later in initView, but the watcher runs only on user
                // edits after setup.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        for (int i = 0; i < nums.length; i++) {
            IntegerEnty integerEnty = new IntegerEnty();
            integerEnty.setInteger(nums[i]);
            // The first preset starts highlighted and shown, so before any input game_showNum
            // reads "5".
            if (i == 0) {
                integerEnty.setSelect(true);
                game_showNum.setText(nums[i] + "");
            } else {
                integerEnty.setSelect(false);
            }
            datas.add(integerEnty);
        }

        mAdapter = new SKYGameAdapter(this, datas);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes nums directly, which relies on the adapter keeping datas'
                // order. num_et keeps its typed text, but game_showNum now shows the preset.
                game_showNum.setText(nums[position] + "");
                for (int i = 0; i < datas.size(); i++) {
                    IntegerEnty integerEnty = datas.get(i);
                    if (position == i) {
                        integerEnty.setSelect(true);
                    } else {
                        integerEnty.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_btn:
                // The display can be empty only after the user has cleared num_et.
                if (TextUtils.isEmpty(game_showNum.getText().toString())) {
                    ToastUtil.TextToast(this, "请选择或输入银币数额");
                    return;
                }
                int showNum;
                try {
                    // Typed text that is not an int, such as "abc" or a number past the int range,
                    // shows the same prompt. "20" parses to 20 and passes.
                    showNum = Integer.parseInt(game_showNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.TextToast(this, "请选择或输入银币数额");
                    return;
                }
                // Zero, typed as "0", is rejected like an empty amount.
                if (showNum == 0) {
                    ToastUtil.TextToast(this, "请选择或输入银币数额");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("sendNum", showNum);
                // goldType is always 1 here, the value GSKYMoneyActivity sends when its second
                // option, silver, is checked.
                intent.putExtra("goldType", 1);
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * One grid cell: its preset amount and whether it is highlighted.
     */
    public class IntegerEnty {
        private Integer integer;
        private boolean isSelect;

        public Integer getInteger() {
            return integer;
        }

        public void setInteger(Integer integer) {
            this.integer = integer;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }


}
