/*
 * Base for holders that restyle views per skin; the constructor ignores its view.
 */
package com.qualeto.android.adapter;

import android.view.View;

import com.qualeto.android.activity.domain.SkinMode;

public abstract class SkinViewHolder {

    public SkinViewHolder(View view) {
    }

    public abstract void updateResources(SkinMode skinMode);
}
