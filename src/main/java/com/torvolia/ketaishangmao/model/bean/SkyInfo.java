/*
 * Holds two coin counts as strings, with accessors and a readable toString.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class SkyInfo implements Serializable{

    /**
     * goldenCoin : 5
     * solverCoin : 0
     */

    private String goldenCoin;
    private String solverCoin;

    public String getGoldenCoin() {
        return goldenCoin;
    }

    public void setGoldenCoin(String goldenCoin) {
        this.goldenCoin = goldenCoin;
    }

    public String getSolverCoin() {
        return solverCoin;
    }

    public void setSolverCoin(String solverCoin) {
        this.solverCoin = solverCoin;
    }

    @Override
    public String toString() {
        // Produces text such as SkyInfo{goldenCoin='5', solverCoin='0'}; an unset field prints as
        // null inside the quotes.
        return "SkyInfo{" +
                "goldenCoin='" + goldenCoin + '\'' +
                ", solverCoin='" + solverCoin + '\'' +
                '}';
    }
}
