/*
 * Lets a platform Fragment register itself for back handling, or clear that registration.
 */
package com.lanlador.publics.callback;

import android.app.Fragment;

public interface OnFragmentBackListener {

    /**
     * Fragment : 回调设置为不可返回
     * @param fragment
     */
    void setFragmentToBack(Fragment fragment);

    void removeFragmentFromBack();

}
