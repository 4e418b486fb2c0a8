package uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.holder.MyViewHolder;

/**
 * Lists rows of text with an image each; row i pairs mTitles[i] with mIcons[i].
 */
public class HomeRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder>
{
    private List<String> mTitles;
    private List<Integer> mIcons;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public HomeRecyclerAdapter(Context context, List<String> titles, List<Integer> icons)
    {
        this.mInflater = LayoutInflater.from(context);
        this.mTitles = titles;
        this.mIcons = icons;
    }

    // inflates the row layout from xml when needed
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.home_rv_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The holder opens the row's screen; the registered listener hears the tap too.
        view.setOnClickListener(v -> {
            holder.onClick(v);
            if (mClickListener != null) mClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        return holder;
    }

    // binds the text and image to the item view
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        String text = mTitles.get(position);
        // mIcons holds drawable resource ids and needs at least as many entries as mTitles, or
        // binding a row throws IndexOutOfBoundsException.
        Integer icon = mIcons.get(position);
        holder.text.setText(text);
        holder.img.setImageResource(icon);
    }

    // total number of rows
    @Override
    public int getItemCount()
    {
        // The row count follows mTitles only, which is why mIcons must be at least as long.
        return mTitles.size();
    }


    // returns the text at the given position
    public String getItem(int id)
    {
        // id is a row position, valid from 0 to getItemCount() - 1.
        return mTitles.get(id);
    }

    // stores the click listener
    public void setClickListener(ItemClickListener itemClickListener)
    {
        this.mClickListener = itemClickListener;
    }

    // callback for item click events
    public interface ItemClickListener
    {
        void onItemClick(View view, int position);
    }
}
