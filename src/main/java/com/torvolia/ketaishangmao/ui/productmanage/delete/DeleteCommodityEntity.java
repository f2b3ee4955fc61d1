/*
 * Data-binding observable holding an image url and a name as private fields.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete;

import androidx.databinding.BaseObservable;

public class DeleteCommodityEntity extends BaseObservable {

    private String imgUrl;
    private String name;

}
