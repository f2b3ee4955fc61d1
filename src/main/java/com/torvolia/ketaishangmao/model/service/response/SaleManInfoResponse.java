package com.torvolia.ketaishangmao.model.service.response;

public class SaleManInfoResponse {
}
