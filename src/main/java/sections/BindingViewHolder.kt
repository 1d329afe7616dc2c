/*
 * Holds a data binding and uses its root view as the RecyclerView item.
 */
package sections

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder constructor(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)
