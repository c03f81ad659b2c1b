/*
 * Builds a drop-down menu over an activity. One inflated layout holds an expandable list for
 * grouped items and a plain list for a single group, and setMenuItems shows whichever fits the map
 * it gets. show() lays a clickable frame over the content area, then adds the menu centred just
 * below the anchor set by setAttachView. Tapping the frame calls dismiss(), which takes both views
 * off and tells the dismiss listener. The context must be an Activity, because both show steps add
 * to its window. Item clicks reach the caller through the two list-listener setters.
 */
package com.sybevio.ehs.views.component;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.ehs.R;
import com.sybevio.ehs.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ULPopupMenu {
    private Context context;

    /**
     * Map from group title to its items; the constructor starts it empty, and setMenuItems
     * replaces it.
     */
    private HashMap<String, ArrayList<PopupMenu.MenuItem>> menuItems;
    private FrameLayout modalWindow;
    private AnimatedExpandableListView listView;
    private ListView noGroupListView;
    private View contentView;

    /**
     * Measured size of the menu at the last show(); the width is at least 200 px.
     */
    private int menuWidth;
    private int menuHeight;

    private MenuAdapter menuAdapter;
    private NoGroupMenuAdapter noGroupMenuAdapter;

    private PopupMenu.onDismissedListener onDismissedListener;

    /**
     * Anchor the menu is placed under; show() reads it, so setAttachView must come first.
     */
    private View attachView;


    public ULPopupMenu(Context context) {
        this.context = context;
        this.menuItems = new HashMap<>();
        initListView();
    }

    /**
     * Both lists start with data: the grouped adapter gets the empty map and the flat adapter
     * keeps its own empty list, so drawing before setMenuItems shows nothing.
     */
    private void initListView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_ulpopupmenu,null);
        listView = (AnimatedExpandableListView) contentView.findViewById(R.id.listView);
        // Removes the built-in group arrow and the dividers; group rows draw their own expand
        // icon.
        listView.setGroupIndicator(null);
        listView.setDividerHeight(0);
        menuAdapter = new MenuAdapter(context);
        menuAdapter.setMenuItems(menuItems);
        listView.setAdapter(menuAdapter);
        noGroupListView= (ListView) contentView.findViewById(R.id.noGroupListView);
        noGroupMenuAdapter = new NoGroupMenuAdapter(context);
        noGroupListView.setAdapter(noGroupMenuAdapter);
    }

    public void setMenuItems(HashMap<String, ArrayList<PopupMenu.MenuItem>> menuItems) {
        this.menuItems = menuItems;
        // Two or more keys show the expandable list; exactly one shows its items flat, with no
        // header. An empty map has no key at index 0, so get(0) throws.
        if(menuItems.size()>1) {
            //有分组
            menuAdapter.setMenuItems(menuItems);
            listView.setVisibility(View.VISIBLE);
            noGroupListView.setVisibility(View.GONE);
        }else{
            //无分组
            noGroupMenuAdapter.setMenuItems(menuItems.get(new ArrayList<>(menuItems.keySet()).get(0)));
            listView.setVisibility(View.GONE);
            noGroupListView.setVisibility(View.VISIBLE);
        }
    }

    public void show(){
        // A menu that is already attached is left where it is, so a second show() adds nothing.
        if(contentView.getParent()==null){
            // The modal frame goes in first, so the menu added after it sits on top and takes its
            // own touches, while taps elsewhere land on the frame.
            addModal();
            // Unspecified specs measure the layout at its natural size before it is attached.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, a natural width of 150 becomes 200, while 260 stays 260.
            menuWidth=contentView.getMeasuredWidth()>200?contentView.getMeasuredWidth():200;
            menuHeight=contentView.getMeasuredHeight();


            int []location=new int [2];
            attachView.getLocationInWindow(location);

            // Both positions are window coordinates, so subtracting the content frame's origin
            // turns the anchor's position into margins inside that frame.
            int []root_location=new int [2];
            attachView.getRootView().findViewById(android.R.id.content).getLocationInWindow(root_location);

            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Centres the menu under the anchor, relative to the content frame. For example, left
            // 400, width 100 and menu 300 give 400 + 50 - 150 = 300.
            int leftMargin=location[0]-root_location[0]+attachView.getWidth()/2-menuWidth/2;
            lp.width=menuWidth;
            // A menu that would pass the device width is pinned to the right edge: with a device
            // width of 720, a margin of 600 and a menu of 200, 800 > 720 gives a margin of 520.
            if(menuWidth+leftMargin>DisplayUtils.getDeviceWidth(context)){
                lp.leftMargin=DisplayUtils.getDeviceWidth(context)-menuWidth;
            }else if(leftMargin>0){
                lp.leftMargin=leftMargin;
            }else{
                //左侧过界，靠左
                lp.gravity=Gravity.LEFT;
            }
            // The top edge sits on the anchor's bottom: the anchor's window y, minus the frame's
            // y, plus the anchor's height.
            lp.topMargin=location[1]-root_location[1]+attachView.getHeight();
            ((Activity)context).getWindow().addContentView(contentView,lp);
        }
    }
    public void dismiss(){
        // Views are removed only while the modal frame is attached, but the listener is told on
        // every call, whether or not the menu was shown.
        if(modalWindow!=null && modalWindow.getParent()!=null){
            ((ViewGroup)modalWindow.getParent()).removeView(modalWindow);
            ((ViewGroup)contentView.getParent()).removeView(contentView);
        }
        if(onDismissedListener!=null){
            onDismissedListener.onPopmenuClosed();
        }
    }

    private void removeView(View view){
    }
    private void addView(View view){
    }

    protected void addModal() {
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        lp.leftMargin=0;
        lp.topMargin=0;
        modalWindow = new FrameLayout(context);
        modalWindow.setClickable(true);
        modalWindow.setLayoutParams(lp);
        modalWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Subtracts the decor view's top from a zero margin, shifting the frame up by that amount;
        // lp is the same object already set on the frame.
        lp.topMargin-=((Activity)context).getWindow().getDecorView().getTop();
        ((Activity) context).getWindow().addContentView(modalWindow,lp);
    }


    /**
     * Groups are the map's keys, in the order its key set gives when setMenuItems runs; each group
     * lists that key's items.
     */
    public static final class MenuAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
        private List<String> groupItems;
        private HashMap<String, ArrayList<PopupMenu.MenuItem>> menuItems;
        private Context context;

        public MenuAdapter(Context context) {
            this.context = context;
        }

        public void setMenuItems(HashMap<String, ArrayList<PopupMenu.MenuItem>> menuItems) {
            this.menuItems = menuItems;
            // groupItems is a snapshot of the keys, so a map changed afterwards must be passed in
            // again before positions and counts agree.
            this.groupItems=new ArrayList<>(menuItems.keySet());
            notifyDataSetChanged();
        }

        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Delegates, so the animated path and the plain path build the same child row.
            return getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // Throws if a group's key maps to null, so every key needs a list, even an empty one.
            return menuItems.get(groupItems.get(groupPosition)).size();
        }

        @Override
        public int getGroupCount() {
            return menuItems.keySet().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return menuItems.get(groupItems.get(groupPosition));
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return menuItems.get(groupItems.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder viewHolder=null;
            // Rows are recycled: a new row stores its holder as the tag, and a reused row reads it
            // back instead of looking its views up again.
            if(convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_mytask_group,parent,false);
                viewHolder=new GroupViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (GroupViewHolder) convertView.getTag();
            }
            viewHolder.textState.setText(groupItems.get(groupPosition));
            // A group with three items shows its title followed by " (3)".
            viewHolder.textNumber.setText(" ("+menuItems.get(groupItems.get(groupPosition)).size()+")");
            // The icon follows the expansion state passed in by the list.
            if(isExpanded) {
                viewHolder.imgState.setImageResource(R.drawable.icon_expanable_on);
            }else{
                viewHolder.imgState.setImageResource(R.drawable.icon_expanable_off);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder viewHolder=null;
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_popupmenu,parent,false);
                viewHolder=new ChildViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (ChildViewHolder) convertView.getTag();
            }
            viewHolder.groupName.setText(menuItems.get(groupItems.get(groupPosition)).get(childPosition).getMenuName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


        static class ChildViewHolder{
            @Bind(R.id.text)
            TextView groupName;
            ChildViewHolder(View view){
                ButterKnife.bind(this, view);
            }
        }

        static class GroupViewHolder{
            @Bind(R.id.img_state)
            ImageView imgState;
            @Bind(R.id.text_state)
            TextView textState;
            @Bind(R.id.text_number)
            TextView textNumber;
            GroupViewHolder(View view){
                ButterKnife.bind(this, view);
            }
        }
    }

    public static final class NoGroupMenuAdapter extends BaseAdapter {
        private Context context;
        /**
         * Starts empty, so getCount returns 0 before any items are set.
         */
        private ArrayList<PopupMenu.MenuItem> menuItems=new ArrayList<>();

        public NoGroupMenuAdapter(Context context) {
            this.context = context;
        }

        public void setMenuItems(ArrayList<PopupMenu.MenuItem> menuItems) {
            this.menuItems = menuItems;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuViewHolder viewHolder=null;
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_popupmenu,parent,false);
                viewHolder=new MenuViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder= (MenuViewHolder) convertView.getTag();
            }
            viewHolder.itemText.setText(menuItems.get(position).getMenuName());
            return convertView;
        }

        static class MenuViewHolder{
            @Bind(R.id.text)
            TextView itemText;
            public MenuViewHolder(View itemView){
                ButterKnife.bind(this,itemView);
            }
        }
    }

    public HashMap<String, ArrayList<PopupMenu.MenuItem>> getMenuItems() {
        return menuItems;
    }

    /**
     * Clicks reach this listener only while the grouped list is visible, that is, after a map with
     * two or more keys.
     */
    public void setOnChildItemListener(ExpandableListView.OnChildClickListener onChildClickListenerIn){
        listView.setOnChildClickListener(onChildClickListenerIn);
    }

    /**
     * Counterpart for the flat list, which is visible after a single-key map.
     */
    public void setOnNoGroupItemListener(AdapterView.OnItemClickListener onItemClickListener){
        noGroupListView.setOnItemClickListener(onItemClickListener);
    }

    public void setAttachView(View attachView) {
        this.attachView = attachView;
    }

    public PopupMenu.onDismissedListener getOnDismissedListener() {
        return onDismissedListener;
    }

    public void setOnDismissedListener(PopupMenu.onDismissedListener onDismissedListener) {
        this.onDismissedListener = onDismissedListener;
    }
}
