/*
 * Same as OnFragmentBackListener, but for support-library v4 Fragments.
 */
package com.lanlador.publics.callback;

import android.support.v4.app.Fragment;

public interface OnFragmentV4BackListener {
  
    /**
     * Fragment : 回调设置为不可返回
     * @param fragment
     */
    void setFragmentToBack(Fragment fragment);
  
    void removeFragmentFromBack();
  
}
