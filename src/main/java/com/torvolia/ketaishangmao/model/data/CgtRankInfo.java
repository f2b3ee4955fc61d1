/*
 * Pairs a product name with its sale figure, kept as text, for one ranking row.
 */
package com.torvolia.ketaishangmao.model.data;

public class CgtRankInfo {

    private String cigaretteSale;
    private String productName;

    public String getCigaretteSale() {
        return cigaretteSale;
    }

    public String getProductName() {
        return productName;
    }
}
