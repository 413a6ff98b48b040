/*
 * Binds schedule entries to list rows. Each row shows a color bar chosen from the entry's color
 * index, the subject, the start and end times joined by " ~ ", and the classroom, professor and
 * memo. An empty optional field hides its icon and blanks its text. The adapter reads directly
 * from the list passed to its constructor, so it shows whatever the owner puts in that list.
 */
package com.brisatec.timetable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder>{

    public ArrayList<ScheduleData> mItems;

    public RecyclerViewAdapter(Context context, ArrayList<ScheduleData> items) {
        // Stores the caller's list itself, not a copy.
        mItems = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        setBackgroundColor(holder.viewColor, mItems.get(position).getColorIndex()); //색상
        holder.txvSubject.setText(mItems.get(position).getSubject());   //과목
        holder.txvTime.setText(mItems.get(position).getStartTime() + " ~ " + mItems.get(position).getEndTime()); //시간
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout, and the text is cleared
        // because a recycled holder may still show the previous entry; a null classroom throws
        // here, so rows need empty strings, not NULL.
        if(mItems.get(position).getClassroom().equals("")) {            //강의실
            holder.imgvClassroom.setVisibility(View.INVISIBLE);
            holder.txvClassroom.setText("");
        }
        else {
            holder.imgvClassroom.setVisibility(View.VISIBLE);
            holder.txvClassroom.setText(mItems.get(position).getClassroom());
        }
        // Same rule as the classroom: an empty value hides and clears, and a null value throws.
        if(mItems.get(position).getProfessor().equals("")) {            //교수님
            holder.imgvProfessor.setVisibility(View.INVISIBLE);
            holder.txvProfessor.setText("");
        }
        else {
            holder.imgvProfessor.setVisibility(View.VISIBLE);
            holder.txvProfessor.setText(mItems.get(position).getProfessor());
        }
        // The memo follows the same empty-or-null rule.
        if(mItems.get(position).getMemo().equals("")) {  //메모
            holder.imgvMemo.setVisibility(View.INVISIBLE);
            holder.txvMemo.setText("");
        }
        else {
            holder.imgvMemo.setVisibility(View.VISIBLE);
            holder.txvMemo.setText(mItems.get(position).getMemo());
        }
    }


    //항목 개수 반환
    @Override
    public int getItemCount(){
        return mItems.size();
    }

    public void setBackgroundColor(View view, int color_index){
        // Only COLOR1 to COLOR11 (301 to 311) change anything; COLOR1 uses the title_border
        // drawable and the rest use plain colors, while any other index leaves the view's current
        // background.
        switch (color_index){
            case Define.COLOR1 : view.setBackgroundResource(R.drawable.title_border); break;
            case Define.COLOR2 : view.setBackgroundResource(R.color.color2); break;
            case Define.COLOR3 : view.setBackgroundResource(R.color.color3); break;
            case Define.COLOR4 : view.setBackgroundResource(R.color.color4); break;
            case Define.COLOR5 : view.setBackgroundResource(R.color.color5); break;
            case Define.COLOR6 : view.setBackgroundResource(R.color.color6); break;
            case Define.COLOR7 : view.setBackgroundResource(R.color.color7); break;
            case Define.COLOR8 : view.setBackgroundResource(R.color.color8); break;
            case Define.COLOR9 : view.setBackgroundResource(R.color.color9); break;
            case Define.COLOR10 : view.setBackgroundResource(R.color.color10); break;
            case Define.COLOR11 : view.setBackgroundResource(R.color.color11); break;
        }
    }

    public void getColor(){

    }

    /**
     * Looks up every row view once per holder so binding only sets values; the ids must exist in
     * recyclerview_layout or the fields are null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        //widget
        public View viewColor;
        public TextView txvTime;
        public TextView txvSubject;
        public TextView txvClassroom;
        public TextView txvProfessor;
        public TextView txvMemo;
        public ImageView imgvTime;
        public ImageView imgvSubject;
        public ImageView imgvClassroom;
        public ImageView imgvProfessor;
        public ImageView imgvMemo;
        public ItemViewHolder(View itemView) {
            super(itemView);
            viewColor = itemView.findViewById(R.id.view_color);
            txvTime = itemView.findViewById(R.id.txv_day_time);
            txvSubject = itemView.findViewById(R.id.txv_day_subject);
            txvClassroom = itemView.findViewById(R.id.txv_day_classroom);
            txvProfessor = itemView.findViewById(R.id.txv_day_professor);
            txvMemo = itemView.findViewById(R.id.txv_day_memo);
            imgvTime = itemView.findViewById(R.id.imgv_day_time);
            imgvSubject = itemView.findViewById(R.id.imgv_day_subject);
            imgvClassroom = itemView.findViewById(R.id.imgv_day_classroom);
            imgvProfessor = itemView.findViewById(R.id.imgv_day_professor);
            imgvMemo = itemView.findViewById(R.id.imgv_day_memo);
        }
    }
}
