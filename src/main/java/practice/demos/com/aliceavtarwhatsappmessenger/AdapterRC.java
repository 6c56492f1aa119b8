/*
 * Feeds a RecyclerView with rows built from two parallel arrays, one of image file paths and one
 * of display names, that share indices. Each new row inflates the item layout, and its holder
 * keeps the circular image view and name view so binding need not look them up again. Binding
 * decodes the image file at that position and pairs it with the name at the same index.
 */
package practice.demos.com.aliceavtarwhatsappmessenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterRC extends RecyclerView.Adapter<AdapterRC.ViewHolder> {
    String[] fpath,fname;
    Context context;
    public AdapterRC(String[] fpath, String[] fname, Context context) {
        this.fpath=fpath;
        this.fname=fname;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent lets the row use its layout params, and false leaves attaching the
        // view to the RecyclerView.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The file is decoded again on every bind, with no caching; if decoding fails the result
        // is null and the image is cleared.
        Bitmap bmp= BitmapFactory.decodeFile(fpath[position]);
        holder.circleImageView.setImageBitmap(bmp);
        holder.name.setText(fname[position]);


    }

    @Override
    public int getItemCount() {
        // The count comes from the path array alone, so the name array needs at least as many
        // entries.
        return fpath.length;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            circleImageView=itemView.findViewById(R.id.imguser);
            name=itemView.findViewById(R.id.name);
        }
    }
}
