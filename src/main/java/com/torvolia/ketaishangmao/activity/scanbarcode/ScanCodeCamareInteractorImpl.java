/*
 * Empty implementation: both camera calls do nothing.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

public class ScanCodeCamareInteractorImpl implements ScanCodeCamareInteractor {


    @Override
    public void openCamare() {

    }

    @Override
    public void closeCamare() {

    }

}
