package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;

import java.util.List;

/**
 * New products of the period (queryNewProduct), listed under "goods".
 */
public class CgtNewerResponse extends HSBaseResponse {

    private List<Cgt> goods;

    public List<Cgt> getGoods() {
        return goods;
    }
}
