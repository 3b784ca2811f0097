/*
 * Feeds a RecyclerView with sticker category rows. setCategories swaps in the list and refreshes,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills the title and icon and
 * wires clicks to the optional CategoryClickListener. Icons load through Glide from URLs passed
 * through the app controller's URL resolver, with a progress placeholder and caching strategy ALL.
 */
package com.google.android.wishes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdenia.congratulationwishes.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    BaseActivity context ;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before any data is set.
     */
    List<StickerCategory> categories = new ArrayList<StickerCategory>() ;
    CategoryClickListener clickListener ;
    public CategoryAdapter(BaseActivity context) {
        this.context = context;
    }
    public  void setCategories(List<StickerCategory> categories){
         // Null or empty input is ignored, so calling this with an empty list leaves the old rows
         // in place.
         if(categories!=null && categories.size()>0){
             this.categories = categories ;
             notifyDataSetChanged();
         }
    }
    public void setClickListener(CategoryClickListener clickListener)
    {
        this.clickListener = clickListener ;
    }
    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sticker_categories, parent, false);
        return new CategoryAdapter.ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.ViewHolder holder, int position) {
        final StickerCategory category =     categories.get(position);
        holder.title.setText(category.getTitle());
        // A non-blank icon field wins; otherwise the first entry of images is used, and with
        // neither, no image load is started for this row.
        if(null!=category.getIcon() && category.getIcon().trim().length()>0){
            Glide.with(context).load(AppController.getInstance().getUrlResolver().resolve(context,category.getIcon())).placeholder(R.drawable.progress_animation).diskCacheStrategy(CacheStrategy.ALL).into(holder.icon) ;
        }else if(null!=category.getImages() && category.getImages().size()>0) {
            // The cast requires the images list to hold strings.
            String img = (String) category.getImages().get(0);
            Glide.with(context).load(AppController.getInstance().getUrlResolver().resolve(context,img)).placeholder(R.drawable.progress_animation).diskCacheStrategy(CacheStrategy.ALL).into(holder.icon) ;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; the click passes the row view and the category's whole image list.
                if (clickListener != null){
                    clickListener.onCategoryClick(holder.itemView, category.getImages());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView title ;
        ImageView icon ;
        ViewHolder(View itemView){
            super(itemView);
            icon = itemView.findViewById(R.id.imgToolIcon);
            title = itemView.findViewById(R.id.txtTool);
        }
    }
}
