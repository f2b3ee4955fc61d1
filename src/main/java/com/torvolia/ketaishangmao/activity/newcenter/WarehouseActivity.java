/*
 * Shows the details of one VMHistoryEntity, which startActivity passes in through the "entity"
 * intent extra. onCreate fills the bound text views from that entity, and a click on the left
 * header area closes the screen through onClick.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class WarehouseActivity extends BaseActivity {


    TextView tvBack;
    TextView tvRkdh;
    TextView tvCkh;
    TextView tvTime;
    TextView tvCreateUser;
    TextView tvPacgeCode;
    TextView tvWlm;
    TextView tvFwm;
    TextView tvKw;
    TextView tvTimeCk;
    TextView tvCreateUserCk;

    private VMHistoryEntity entity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse);
        ButterKnife.bind(this);
        tvBack.setText("溯源明细");
        // The "entity" extra must hold a VMHistoryEntity, as startActivity supplies. tvCkh is
        // always set to "0", and tvWlm, tvKw, tvTimeCk and tvCreateUserCk are not set here.
        entity = (VMHistoryEntity) getIntent().getSerializableExtra("entity");
        tvRkdh.setText(entity.getId());
        tvCkh.setText("0");
        tvTime.setText(entity.getCreateTime());
        tvCreateUser.setText(entity.getUserName());
        tvPacgeCode.setText(entity.getPackageCode());
        tvFwm.setText(entity.getProductCode());

    }

    /**
     * Launching through this method keeps the extra key the same as the one onCreate reads.
     */
    public static void startActivity(Context context, VMHistoryEntity data) {
        Intent intent = new Intent(context, WarehouseActivity.class);
        intent.putExtra("entity", data);
        context.startActivity(intent);
    }

    public void onClick() {
        finish();
    }
}
