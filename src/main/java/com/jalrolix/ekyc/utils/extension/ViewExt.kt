package com.jalrolix.ekyc.utils.extension

import android.view.View
import com.jalrolix.ekyc.utils.listener.OnSingleClickListener

// Clicks closer together than OnSingleClickListener's interval are dropped.
fun View.setOnSingleClickListener(listener: View.OnClickListener) =
    setOnClickListener(OnSingleClickListener(listener))
