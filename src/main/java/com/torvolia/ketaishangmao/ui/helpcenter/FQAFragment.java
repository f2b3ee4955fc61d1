/*
 * Shows a fixed list of six frequently asked questions in a vertical RecyclerView. initData
 * appends hard-coded question and answer entries to mDatas, and initView hands that same list to
 * an FQAAdapter attached to rvFqa. onCreateView binds rvFqa through ButterKnife after the base
 * class supplies the view, and onDestroyView unbinds it, so rvFqa is only usable between those two
 * calls. Tapping a row passes its position back to the adapter's setView.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;

import java.util.ArrayList;

public class FQAFragment extends BaseFragment {
    RecyclerView rvFqa;
    private FQAAdapter mAdapter;
    /**
     * Created once per fragment instance; initData only appends, so each further initData call on
     * the same instance adds all six entries again.
     */
    private ArrayList<FQAEntity> mDatas = new ArrayList<>();

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFqa.setLayoutManager(linearLayoutManager);
        mAdapter = new FQAAdapter(getActivity(), mDatas);
        rvFqa.setAdapter(mAdapter);
        // The click callback calls back into mAdapter, so the adapter must be assigned before this
        // listener is registered.
        mAdapter.setmOnItemClickListener(new FQAAdapter.OnItemClickListener() {
            @Override
            public void onClickLister(View v, int position) {
                mAdapter.setView(position);
            }
        });
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fqa, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because the binder looks up R.id.rv_fqa inside
        // the returned view and throws if that id is absent.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvFqa back to null, so nothing may use it after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void initData() {
        super.initData();
        FQAEntity fqaEntity = new FQAEntity();
        fqaEntity.setName("可以绑定信用卡吗？");
        fqaEntity.setContent("可以绑定信用卡，且流程与绑定储蓄卡一致，与绑定储蓄卡相比，绑定信用卡需要额外提供CVN2与卡有效期。");
        // Every entry starts with the same position value of -1.
        fqaEntity.setPosition(-1);
        mDatas.add(fqaEntity);

        FQAEntity fqaEntity2 = new FQAEntity();
        fqaEntity2.setName("为什么我在订购时系统会提示“非异型烟不是5的倍数”？");
        fqaEntity2.setContent("根据烟草公司规定：非异型烟订购总条数需为5的倍数，否则无法进行支付；异型烟则无限制。");
        fqaEntity2.setPosition(-1);
        mDatas.add(fqaEntity2);

        FQAEntity fqaEntity3 = new FQAEntity();
        fqaEntity3.setName("为什么绑定银行卡需要先进行烟证号授权？");
        fqaEntity3.setContent("此举是为了您的资金安全，让每笔交易的资金都能准确达到烟草公司账户，此办法规避了风险，大大提高了交易安全性。");
        fqaEntity3.setPosition(-1);
        mDatas.add(fqaEntity3);

        FQAEntity fqaEntity4 = new FQAEntity();
        fqaEntity4.setName("为什么APP偶尔会强制退出？");
        fqaEntity4.setContent("这与手机内存有关，建议卸载其他不常用的APP。若此情况仍然存在，请及时联系我们，我们将安排专业技术人员帮您解决。");
        fqaEntity4.setPosition(-1);
        mDatas.add(fqaEntity4);

        FQAEntity fqaEntity5 = new FQAEntity();
        fqaEntity5.setName("在手机上进行大额交易安全吗？");
        fqaEntity5.setContent("黔彩家APP的主体公司示例软件集团，它是贵州银联、贵州烟草的长期合作伙伴，其开发团队有着多年的在线支付技术、安全技术开发经验。同时黔彩家APP也通过了贵州烟草、贵州银联等多方权威机构的官方认证，您可以放心在APP上进行支付交易！");
        fqaEntity5.setPosition(-1);
        mDatas.add(fqaEntity5);

        FQAEntity fqaEntity6 = new FQAEntity();
        fqaEntity6.setName("使用蓝牙扫码设备的注意事项");
        fqaEntity6.setContent("由于蓝牙扫码设备会占用手机系统键盘，导致部分手机系统键盘无法弹出正常使用。例如红米note3在连接蓝牙扫码设备后正在使用收款、商品管理、入库功能时切换至其他应用无法正常使用手机输入功能，如微信。如您出现了该情况，退出收款、商品管理、入库功能，蓝牙扫码设备会自动断开连接，当您需要使用上述功能再次进入即可。我们的程序员帅哥正在拼命解决这个问题，如您在遇到该问题时能告诉小云您的手机型号，将有助于我们更好的为您服务，感谢大家的支持和理解。");
        fqaEntity6.setPosition(-1);
        mDatas.add(fqaEntity6);
    }
}
