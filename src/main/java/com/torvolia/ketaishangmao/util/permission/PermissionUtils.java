/*
 * Holds an empty permission method and an empty nested callback interface.
 */
package com.torvolia.ketaishangmao.util.permission;

public class PermissionUtils {

    public static void permission(){
    }

    interface PermissionCallback{

    }


}
