/*
 * Lists the stored servers as selectable tabs and hands the chosen one back to MainActivity.
 * initViews builds the entry list, wraps it in ItemAdapter and gives it to the binding. A tap
 * opens a confirmation dialog while ServerStore reports itself active. Otherwise it stores the
 * index in ServerStore.selectedIndex, invokes MainActivity.onTabSelected and finishes.
 * onBindViewHolder reads the same selectedIndex to mark the selected row, and back press may show
 * an interstitial before closing.
 */
package com.model.talvano.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvano.fast.pro.R;
import com.model.talvano.MainActivity;

import app.ads.helper.AdLoader;
import app.ads.helper.AdType;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.BaseBindingActivity;
import app.ads.helper.InterstitialManager;
import app.ads.helper.ReportManager;
import ads.ServerStore;
import app.binding.ActivityBackBinding;
import app.binding.TabItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import login.model.UserProfile;
import app.agreement.XorText;
import app.talvano.ui.BackKeyListener;
import app.talvano.ui.BackNavigationClickListener;
import app.talvano.ui.LevelConfirmClickListener;
import app.talvano.ui.DismissClickListener;
import app.talvano.ui.GuardedClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TabActivity extends BaseBindingActivity {
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = ActivityBackBinding.INIT_MARKER;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        ActivityBackBinding binding = (ActivityBackBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_tab, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, XorText.xor("", ""));
        return binding;
    }

    @Override
    public void initViews() {

        ((ActivityBackBinding) getBinding()).backButton.setOnClickListener(
                new BackNavigationClickListener(this));

        ActivityBackBinding binding = (ActivityBackBinding) getBinding();

        List<UserProfile> entries = new ArrayList<>();
        // With no servers the list stays empty and no leading entry is added; otherwise it holds
        // one more entry than ServerStore.servers.
        if (!ServerStore.servers.isEmpty()) {
            // leading entry built from the constructor defaults
            entries.add(new UserProfile(null, null, null, 0, null, null, 63));

            // Because of the leading entry, positions are shifted by one. With three servers the
            // list has four rows, and the second server sits at position 2, which is the value
            // written to selectedIndex.
            entries.addAll(ServerStore.servers);
        }

        ItemAdapter adapter = new ItemAdapter(entries,
                (item, index) -> {
                    int position = index.intValue();
                    Intrinsics.checkNotNullParameter(item, XorText.xor("", ""));

                    ServerStore reg = ServerStore.INSTANCE;
                    // While ServerStore is active, the tap leaves the selection unchanged here;
                    // confirmReplacement shows a dialog whose positive button carries the entry
                    // and position.
                    if (reg.isActive()) {
                        confirmReplacement(item, position);
                    } else {
                        Activity activity = this;
                        Objects.requireNonNull(activity);
                        ServerStore.selectedIndex = position;
                        // selectedIndex is written before onTabSelected runs, so anything that
                        // callback reads from ServerStore already reflects the new position.
                        MainActivity.onTabSelected.invoke(item);

                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        );
        binding.setTab(adapter);

        AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
        ReportManager.INSTANCE.enqueue(AdType.INTERSTITIAL);
    }

    private void confirmReplacement(UserProfile entry, int position) {
        // The dialog holds no selection state of its own: the entry and position travel in
        // LevelConfirmClickListener, so the positive button acts on the row that was tapped.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        String dialogMsg = XorText.xor("", "");
        dialog.setMessage(dialogMsg);
        String okText = XorText.xor("",
                "");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, okText, new LevelConfirmClickListener(this, entry, position));
        String cancelText = XorText.xor("",
                "");
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelText, DismissClickListener.INSTANCE);
        dialog.setOnKeyListener(BackKeyListener.INSTANCE);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (InterstitialManager.isAdAllowed()) {
            AdLoader adLoader = new AdLoader(this, AdType.INTERSTITIAL);
            adLoader.loadAd(new ExitConfirm(this));
        } else {
            super.onBackPressed();
        }
    }

    // Closes the screen once the interstitial flow reports back.
    private static final class ExitConfirm extends Lambda implements Function1 {
        final TabActivity activity;

        ExitConfirm(final TabActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object event) {
            // A non-String event fails the cast and null fails the check, so finish runs only for
            // a non-null String.
            Intrinsics.checkNotNullParameter((String) event, XorText.xor("", ""));
            activity.finish();
            return Unit.INSTANCE;
        }
    }


    public static final class ItemAdapter extends RecyclerView.Adapter {
        /**
         * The list is held as passed in and read directly by getItemCount and onBindViewHolder, so
         * later changes to it show only after the adapter is notified.
         */
        public final List<UserProfile> items;
        public final Function2<UserProfile, Integer, Unit> onItemClick;

        public ItemAdapter(final List<UserProfile> entries,
                final Function2<? super UserProfile, ? super Integer, Unit> decide) {
            super();
            XorText.xor("", "");
            XorText.xor("", "");
            this.items = entries;
            this.onItemClick = (Function2<UserProfile, Integer, Unit>) decide;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            Intrinsics.checkNotNullParameter(parent, XorText.xor("",
                    ""));

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int initMarker = TabItemBinding.INIT_MARKER;
            DataBinderMapper mapper = DataBindingUtil.sMapper;
            // The item is inflated against parent for correct layout parameters but not attached,
            // since RecyclerView adds item views itself.
            TabItemBinding binding = (TabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab,
                    parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, XorText.xor("",
                    ""));

            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, XorText.xor("",
                    ""));

            TabItemBinding binding = viewHolder.binding;
            UserProfile userProfile = this.items.get(position);
            binding.setTab(userProfile);

            // At most one row appears selected: the one whose adapter position equals
            // ServerStore.selectedIndex, where position 0 is the leading entry.
            boolean isSelected = ServerStore.selectedIndex == position;
            binding.setSelected(isSelected);
            // Applies the new tab and selected state right away, so a recycled row does not
            // briefly show the previous entry.
            binding.executePendingBindings();

            // The listener captures the entry, this adapter and the position as it was at bind
            // time.
            binding.mRoot.setOnClickListener(new GuardedClickListener(userProfile,
                    this, position));
        }

        public static final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TabItemBinding binding;

            public ItemViewHolder(TabItemBinding binding) {
                // The binding's root becomes itemView, and the binding is kept so onBindViewHolder
                // can update the row without looking up views.
                super(binding.mRoot);
                XorText.xor("",
                        "");
                this.binding = binding;
            }
        }
    }
}
