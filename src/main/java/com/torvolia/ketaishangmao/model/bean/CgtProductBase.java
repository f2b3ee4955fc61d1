/*
 * Serializable wrapper for a single product list, returned by reference and null until set.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class CgtProductBase implements Serializable {
	private List<CgtProduct> products;

	public List<CgtProduct> getProducts() {
		return products;
	}

	public void setProducts(List<CgtProduct> products) {
		this.products = products;
	}
}
