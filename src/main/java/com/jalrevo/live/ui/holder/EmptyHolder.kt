/*
 * Wraps an item view as a RecyclerView holder with no fields or binding logic.
 */
package com.jalrevo.live.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
}
