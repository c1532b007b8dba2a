/*
 * Draws one inspection instruction with pass and no-pass buttons and records the choice on the
 * shared InstructionDtoBean under the instruction's id. On creation it shows the name and content
 * from the InstructionListBean and restores any stored result. A tap writes 1 for pass or 0 for no
 * pass through setItemResult, then redraws both buttons so that only the chosen one is
 * highlighted. Taps are ignored when the view is read-only, when closeBluetooth is false or when
 * status is 4.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;

public class PollingDeviceSourceView extends LinearLayout {
    @BindView(R.id.name)
    TextView tvName;

    @BindView(R.id.pass_parent)
    LinearLayout llPassParent;
    @BindView(R.id.pass_icon)
    ImageView ivPass;
    @BindView(R.id.pass)
    TextView tvPass;

    @BindView(R.id.nopass_parent)
    LinearLayout llNoPassParent;
    @BindView(R.id.nopass_icon)
    ImageView ivNoPass;
    @BindView(R.id.nopass)
    TextView tvNoPass;

    @BindView(R.id.content)
    TextView tvContent;

    PollingDetailsBean.InstructionDtoBean pollingSource = null;
    PollingDetailsBean.InstructionListBean instructionListBean = null;
    private boolean readonly=false;
    /**
     * Public so callers can lock the buttons; while it is false, taps are ignored. It is read on
     * every tap, so a change takes effect at once.
     */
    public boolean closeBluetooth = true;
    Context mContext;
    private int status;
    public PollingDeviceSourceView(final Context context, PollingDetailsBean.InstructionDtoBean pollingSource, PollingDetailsBean.InstructionListBean instructionListBean,boolean readonly, int status) {
        super(context);
        this.mContext = context;
        this.pollingSource = pollingSource;
        this.instructionListBean = instructionListBean;
        this.readonly = readonly;
        this.status = status;
        LayoutInflater.from(context).inflate(R.layout.item_polling_source, this, true);
        ButterKnife.bind(this);
        // Passing -1 shows whatever result pollingSource already holds for this instruction.
        updatePassFlag(-1);

        tvName.setText(this.instructionListBean.getName());
        tvContent.setText(this.instructionListBean.getInstructionContent());

        final PollingDeviceSourceView self = this;
        llPassParent.setOnClickListener(v -> {
            Log.i("setOnClickListener", "PollingDeviceSourceView: "+readonly);
            Log.i("setOnClickListener", "PollingDeviceSourceView: "+!closeBluetooth);
            // readonly and status here are the constructor arguments captured by the lambda, so
            // they are fixed at construction; only closeBluetooth is read from the field on each
            // tap.
            if (readonly || !closeBluetooth||status==4){
                return;
            }
            pollingSource.setItemResult(self.instructionListBean.getInstructionId(), 1);
            self.updatePassFlag(1);
        });
        llNoPassParent.setOnClickListener(v -> {
            if (readonly||!closeBluetooth || status==4){
                return;
            }
            pollingSource.setItemResult(self.instructionListBean.getInstructionId(), 0);
            self.updatePassFlag(0);
        });
    }

    // -1 restores the stored result, 1 marks pass, 0 marks no pass.
    private void updatePassFlag(int passFlag) {
        // Both buttons are reset to neutral grey first, so at most one ends up highlighted.
        ivPass.setImageResource(R.drawable.polling_to_pass);
        ivNoPass.setImageResource(R.drawable.polling_to_nopass);
        tvPass.setTextColor(Color.parseColor("#9DA3B4"));
        tvNoPass.setTextColor(Color.parseColor("#9DA3B4"));

        if(passFlag==-1){
            passFlag = pollingSource.getItemResult(instructionListBean.getInstructionId());
        }
        // A stored result other than 1 or 0 leaves both buttons neutral.
        if(passFlag==1) {
            ivPass.setImageResource(R.drawable.polling_pass);
            tvPass.setTextColor(Color.parseColor("#43B100"));
        } else if(passFlag==0) {
            tvNoPass.setTextColor(Color.parseColor("#F2000C"));
            ivNoPass.setImageResource(R.drawable.polling_nopass);
        }
    }
}
