/*
 * Minimal presenter contract: one start() call, extended by contract Presenters.
 */
package com.torvolia.ketaishangmao.coremodel;

public interface BasePresenter {

    void start();
}
