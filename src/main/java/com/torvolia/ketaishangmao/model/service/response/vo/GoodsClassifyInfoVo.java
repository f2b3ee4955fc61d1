package com.torvolia.ketaishangmao.model.service.response.vo;

public class GoodsClassifyInfoVo {
}
