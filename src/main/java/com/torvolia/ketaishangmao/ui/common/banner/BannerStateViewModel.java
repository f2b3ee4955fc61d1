/*
 * Builds the request for one column's headline list for one customer and returns it as a Single
 * that runs on the io scheduler and delivers on the main thread. Nothing subscribes here, so the
 * request only starts when the caller subscribes.
 */
package com.torvolia.ketaishangmao.ui.common.banner;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.response.vo.CgtParamQuery;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BannerStateViewModel extends StateViewModel {

    public Single<PageListData<HeadlineInfo>> loadBanner(String custCode, String columnCode) {
        // The request always asks for page 1 with at most 100 items; column and customer code go
        // into TempNotify as the equal condition.
        ListPageParam<TempNotify> listPageParam = new ListPageParam<>();

        TempNotify tempNotify = new TempNotify();
        tempNotify.setInfoColumnCode(columnCode);
        tempNotify.setCustCode(custCode);
        listPageParam.setEqual(tempNotify);
        listPageParam.setPageIndex(1);
        listPageParam.setPageSize(100);

        return CommonService
                .instance()
                .api()
                .getCommonHeadlineList(JSONObject.toJSONString(listPageParam))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * TempNotify adds infoColumnCode to the fields of CgtParamQuery, so the column code and the
     * customer code are serialized together in one filter object.
     */
    public static class TempNotify extends CgtParamQuery {
        String infoColumnCode;

        public String getInfoColumnCode() {
            return infoColumnCode;
        }

        public void setInfoColumnCode(String infoColumnCode) {
            this.infoColumnCode = infoColumnCode;
        }
    }
}
