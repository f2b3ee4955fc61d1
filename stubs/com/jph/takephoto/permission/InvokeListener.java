// Stand-in for TakePhoto's InvokeListener (com.jph.takephoto): asked before each TakePhoto call whether its
// permissions are there.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
