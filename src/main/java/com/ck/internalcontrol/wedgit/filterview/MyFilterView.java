/*
 * A slide-in filter panel whose right-hand part shows a three-column grid of MyFilterBean options
 * held by MyFilterAdapter. Tapping an option toggles its selection and can clear its siblings.
 * Confirm walks the selected options into a key-to-value map, hands it to the
 * SMFilterViewInterface callback and hides the panel. Tapping the left area hides the panel and
 * asks the adapter to go back to the state it noted in animationShowout. The views must be bound
 * before any listener or the adapter is set up, which is why the constructor inflates and binds
 * first.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFilterView extends RelativeLayout {
    @BindView(R.id.rlRightParent) RelativeLayout m_rlRightParent;
    @BindView(R.id.rlLeftParent) RelativeLayout m_rlLeftParent;
    @BindView(R.id.rlAlphaBackground) RelativeLayout m_rlAlphaBackground;
    @BindView(R.id.rv_filter_content) RecyclerView m_rv_filter_content;
    @BindView(R.id.btn_cancel) public TextView m_btn_cancel;
    @BindView(R.id.btn_confirm) TextView m_btn_confirm;

    private MyFilterAdapter m_adapter;
    private SMFilterViewInterface m_interface;
    private Context m_context;
    private String m_extreValue;
    private int m_type;

    private MutableLiveData<String> liveData;

    public void setLiveData(MutableLiveData<String> liveData){
        this.liveData=liveData;
    }

    public interface SMFilterViewInterface{
        void onItemClicked(MyFilterBean bean);
        void onFilter(Map<String,Object> items);
    }

    /**
     * Fills items for one group. No selected child adds no key. One selected child stores a single
     * value: "start&&end" for a level-3 child, otherwise the child's keyName. Several selected
     * children store a List of values: "start&&end" for level 3, otherwise the child's id rather
     * than its keyName. For example, children with ids 5 and 7 under keyName "type" give "type" ->
     * [5, 7]. Each selected child's grandSon is handled recursively into the same map, and a
     * repeated key overwrites the earlier value.
     */
    public void getItemSelected(Map<String,Object> items, MyFilterBean topBean)
    {
        List<MyFilterBean> nodes = new ArrayList<>();
        for(MyFilterBean item : topBean.getM_items())
        {
            if(item.isSelected())
                nodes.add(item);
        }
        if(nodes.size()==1)
        {
            MyFilterBean node = nodes.get(0);
            if (node.getLevel() == 3) items.put(topBean.getKeyName(), node.getSelStartTime()+"&&"+node.getSelEndTime());
            else items.put(topBean.getKeyName(), node.getKeyName());
            MyFilterBean grandSon = node.getM_grandSon();
            if(grandSon!=null) getItemSelected(items, grandSon);
        }
        else if(nodes.size()>1)
        {
            List<Object> names = new ArrayList<>();
            for(MyFilterBean node : nodes)
            {
                if (node.getLevel() == 3) names.add(node.getSelStartTime()+"&&"+node.getSelEndTime());
                else names.add(node.getId());
                MyFilterBean grandSon = node.getM_grandSon();
                if(grandSon!=null) getItemSelected(items, grandSon);
            }
            items.put(topBean.getKeyName(), names);
        }
    }

    /**
     * Builds a fresh HashMap on each call from all of the adapter's top-level groups. This is the
     * map passed to onFilter.
     */
    public Map<String,Object> getItemSelected()
    {
        List<MyFilterBean> topItems = m_adapter.getItems();
        Map<String,Object> items = new HashMap<>();
        for(MyFilterBean topItem : topItems)
        {
            getItemSelected(items, topItem);
        }
        return items;
    }

    public void setCallback(SMFilterViewInterface callback)
    {
        m_interface = callback;
    }

    public void updateData(List<MyFilterBean> items)
    {
        m_adapter.updateItems(items);
    }

    public void resetSelected()
    {
        m_adapter.resetSelected();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view.
     * ButterKnife.bind must follow it, or the bound fields stay null for the listeners below.
     */
    public MyFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_filter_view, this, true);
        ButterKnife.bind(this);


        m_rlRightParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }// to intercept click non-empty area
        });

        // Tapping the left area dismisses the panel with reservedBack true, so selections made
        // since animationShowout are handed back to makeReservedBack.
        m_rlLeftParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationHide(true);
            }
        });
        // With a LiveData set, cancel only posts "reset" and leaves the reset to whoever observes
        // it. Without one, it clears the adapter's selections directly. The panel stays open in
        // both cases.
        m_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveData == null) {
                    m_adapter.resetSelected();
                } else {
                    liveData.setValue("reset");
                }


            }
        });

        // The callback receives the map before the hide starts. Hiding with false keeps the
        // confirmed selections.
        m_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(m_interface!= null)
                {
                    m_interface.onFilter(getItemSelected());
                }
                animationHide(false);

            }
        });

        m_adapter = new MyFilterAdapter(getContext(), new MyFilterAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(MyFilterBean item) {
                // Toggles first, so the sibling pass below runs only when the item has just become
                // selected. That pass relies on getM_parent() being non-null.
                item.setSelected(!item.isSelected());
                if(item.isSelected())
                {
                    for(MyFilterBean brother : item.getM_parent().getM_items())
                    {
                        if(brother==item) continue;
                        // A sibling is cleared when either side is exclusive. Selecting an item
                        // whose discardBrothers is true clears every sibling, and selecting a
                        // plain item clears any exclusive sibling.
                        if(item.isDiscardBrothers() || brother.isDiscardBrothers())
                        {
                            brother.setSelected(false);
                        }
                    }
                }
                if(m_interface!=null)
                {
                    m_interface.onItemClicked(item);

                }


                // Redraws the whole list because siblings as well as the clicked item may have
                // changed.
                m_adapter.notifyDataSetChanged();
            }
        });
        // Three columns per row. Together with the span lookup below, ordinary items sit three to
        // a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(m_rv_filter_content.getContext(), 3, GridLayoutManager.VERTICAL, false);



        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {


                int itemType = m_adapter.getItemViewType(position);
                // view types 1 and 3 take the full row
                if(itemType == 1 || itemType == 3)
                    return 3;
                return 1;
            }
        });
        m_rv_filter_content.setLayoutManager(gridLayoutManager);


        m_rv_filter_content.setAdapter(m_adapter);
        m_adapter.notifyDataSetChanged();
    }

    /**
     * Calls reservedSelected on the adapter before showing, which gives animationHide(true) a
     * state for makeReservedBack to return to. The right panel slides in from one full panel width
     * to the right while the background fades in, both over 300 ms.
     */
    public void animationShowout()
    {
        m_adapter.reservedSelected();
        setVisibility(VISIBLE);

        TranslateAnimation dismiss_animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, // fromXDelta
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, // fromYDelta
                Animation.RELATIVE_TO_SELF, 0.0f);
        dismiss_animation.setDuration(300);
        m_rlRightParent.startAnimation(dismiss_animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setDuration(300);
        m_rlAlphaBackground.startAnimation(alphaAnimation);

    }

    /**
     * Reverses animationShowout. The view stays visible until the slide ends, and only then is it
     * set to GONE and, if asked, restored through makeReservedBack.
     */
    public void animationHide(boolean reservedBack)
    {
        TranslateAnimation dismiss_animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, // fromXDelta
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, // fromYDelta
                Animation.RELATIVE_TO_SELF, 0.0f);
        dismiss_animation.setDuration(300);
        m_rlRightParent.startAnimation(dismiss_animation);
        dismiss_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                if(reservedBack) m_adapter.makeReservedBack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
        alphaAnimation.setDuration(300);
        m_rlAlphaBackground.startAnimation(alphaAnimation);

    }
}
