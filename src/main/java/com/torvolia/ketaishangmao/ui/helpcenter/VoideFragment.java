/*
 * Lists help videos fetched from the server and lets the user expand a row, play its video and
 * record the play. onCreateView binds rvVoide. initView needs rvVoide and sets up the layout
 * manager, an adapter over mData, both row listeners and a scroll listener, and then requests the
 * list for the current type. Titles toggle expansion through the adapter's setView, and starting a
 * video sends its id to saveStateData. While scrolling, the playing video is released once its row
 * leaves the visible range, unless it is fullscreen.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 视频
 */
public class VoideFragment extends BaseFragment {
    /**
     * Sent as linkType by getHelpData, so it must be set before initView runs.
     */
    private String type;
    private VoideAdapter voideAdapter;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Package-private because the view binder assigns it directly.
     */
    RecyclerView rvVoide;

    /**
     * Shared by reference with the adapter. Entries are only appended in this class and never
     * removed, so each successful response adds to the list.
     */
    private ArrayList<VoideEntity> mData = new ArrayList<>();

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVoide.setLayoutManager(layoutManager);
        voideAdapter = new VoideAdapter(getActivity(), mData);
        rvVoide.setAdapter(voideAdapter);
        voideAdapter.setmOnItemClickListener(new VoideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                voideAdapter.setView(position);
            }
        });
        voideAdapter.setOnItemVideoClickLister(new VoideAdapter.OnItemVideoClickLister() {
            @Override
            public void onItemClick(View view, int position) {

                saveStateData(mData.get(position).getId());
            }
        });
        // This is called after the adapter exists because the response handler notifies it.
        getHelpData(type);

        //列表滑动时，若正在播放的条目移出可见范围就释放视频
        rvVoide.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These are adapter positions, used to compare against the player's stored play
                // position.
                int first = layoutManager.findFirstVisibleItemPosition();  //获取可见列表中第一个的位置
                int second = layoutManager.findLastVisibleItemPosition();  //获取可见列表中最后一个的位置
                // Only non-negative play positions are examined.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int playPosition = GSYVideoManager.instance().getPlayPosition();//当前播放的位置
                    // Matching the tag confirms that the playing video is one of this list's rows.
                    // For example, if tag "7" is playing and rows 2 to 5 are visible, then 7 > 5
                    // and the video is released.
                    if (GSYVideoManager.instance().getPlayTag().equals(playPosition + "")) {//对应的Tag

                        if ((playPosition < first || playPosition > second)) {// 当前播放的位置在可见范围之外
                            // A fullscreen player is not shown in the list, so scrolling the list
                            // does not release it.
                            if (GSYVideoManager.isFullState(getActivity())) {
                                return;
                            }
                            GSYVideoManager.releaseAllVideos();// 释放所有
                            // Rebinds the rows so that their players reflect the release.
                            voideAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a GET request with videoId. A successful response is not used, an error shows its
     * message, and a failure shows the HTTP status code as text.
     */
    private void saveStateData(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("videoId", id);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/upload/saveClickTimes", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject result) {
                if (result.has("data")) {

                }
            }

            @Override
            public void onError(String totalPage, String msg) {
                ToastUtil.TextToast(getActivity(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject result) {
                ToastUtil.TextToast(getActivity(), statusCode + "");
            }
        });
    }

    /**
     * linkGroupId is fixed and linkType comes from type. optString gives "" for a missing key, and
     * each entity starts collapsed at -1. If data is not an array, or an item is not an object,
     * the resulting exception is caught and printed. Entities already added stay in mData, but the
     * adapter is not notified.
     */
    private void getHelpData(String type) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("linkGroupId", "6");
        requestParams.put("linkType", type);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-common/api/common/link/getFaqList", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject result) {
                if (result.has("data")) {
                    try {
                        JSONArray jsonArray = result.optJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.optJSONObject(i);
                            String title = data.optString("title");
                            String url = data.optString("url");
                            String id = data.optString("id");
                            VoideEntity voideEntity = new VoideEntity();
                            voideEntity.setTitle(title);
                            voideEntity.setUrl(url);
                            voideEntity.setPosition(-1);
                            voideEntity.setId(id);
                            mData.add(voideEntity);
                        }
                        // Stops any player before every row is rebound with the new entries.
                        GSYVideoManager.releaseAllVideos();
                        voideAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String totalPage, String msg) {
                ToastUtil.TextToast(getActivity(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject result) {
                ToastUtil.TextToast(getActivity(), statusCode + "");
            }
        });
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voide, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view, so it runs after super returns it. rvVoide is set only after
        // this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvVoide, so the list must not be touched after the view is destroyed.
        ButterKnife.unbind(this);
    }


}
