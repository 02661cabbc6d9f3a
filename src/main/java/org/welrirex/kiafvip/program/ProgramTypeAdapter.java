/*
 * A RecyclerView adapter that shows a list of program type labels, one text view per entry. The
 * list is replaced as a whole by setTypeList.
 */
package org.welrirex.kiafvip.program;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrirex.kiafvip.databinding.ProgramtypeItemBinding;

public class ProgramTypeAdapter extends RecyclerView.Adapter<ProgramTypeAdapter.ViewHolder> {
    private ArrayList<String> typeList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProgramtypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null label, such as an unmapped type key, shows as empty text, because TextView treats
        // null as an empty string.
        holder.binding.type.setText(typeList.get(position));
    }

    public void setTypeList(ArrayList<String> typeList) {
        this.typeList = typeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // setTypeList must run before the adapter is attached, since the count is read from
        // typeList.
        return typeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ProgramtypeItemBinding binding;

        public ViewHolder(@NonNull ProgramtypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
