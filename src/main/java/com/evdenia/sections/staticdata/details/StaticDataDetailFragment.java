/*
 * Shows one static data item in a detail screen with favourite, copy and share buttons.
 * onCreateView binds the views, reads the favourite flag and the selected item from the arguments,
 * wires the buttons, then builds a presenter around that item. If the item already has content it
 * is rendered at once; otherwise the presenter is asked to load it and hands the result back
 * through onItemLoaded, which renders it. The presenter also supplies the display, copy and share
 * texts and the favourite state. Glide loads a background image and applies it to the root view
 * once it is ready.
 */
package com.evdenia.sections.staticdata.details;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.wishes.AppManager;
import com.google.android.wishes.BaseActivity;
import com.google.android.wishes.BaseFragment;
import com.google.android.wishes.ClipboardUtils;
import com.google.android.wishes.ImageTarget;
import com.google.android.wishes.ImageTransition;
import com.google.android.wishes.StaticDataDetailPresenter;
import com.google.android.wishes.StaticDataDetailView;
import com.google.android.wishes.StaticDataItem;
import com.evdenia.congratulationwishes.R;
import com.evdenia.widget.floatingmenu.FloatingActionButton;

public class StaticDataDetailFragment extends BaseFragment implements StaticDataDetailView {

    /**
     * Set in onCreateView from getActivity and passed to the presenter, analytics, clipboard and
     * config calls.
     */
    BaseActivity activity;
    @BindView(R.id.TextView_quote)
    TextView TextView_quote;
    @BindView(R.id.addFavBtn)
    FloatingActionButton addFavBtn;
    @BindView(R.id.copyBtn)
    FloatingActionButton copyBtn;
    @BindView(R.id.shareBtn)
    FloatingActionButton shareBtn;

    /**
     * Comes from the arguments and is replaced by onItemLoaded. Every button handler and showQuote
     * check it for null, so taps made before an item exists do nothing.
     */
    StaticDataItem quote = null;
    /**
     * Read only from the arguments, and used only by setupButtons to decide whether the favourite
     * button is shown.
     */
    boolean favourite = false;

    private StaticDataDetailPresenter presenter;

    public StaticDataDetailFragment() {
    }

    /**
     * The bundle must carry the boolean and parcelable keys that onCreateView reads.
     */
    public static StaticDataDetailFragment newInstance(Bundle arguments) {
        StaticDataDetailFragment fragment = new StaticDataDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_staticdata_detail_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staticdata_details, container, false);
        activity = (BaseActivity) getActivity();
        // Binding must happen before setupButtons, because that method dereferences the bound
        // button fields.
        ButterKnife.bind(this, view);

        // The arguments are assumed non-null, so a fragment created without newInstance would fail
        // on the next line.
        Bundle args = getArguments();
        favourite = args.getBoolean("BUNDLE_KEY_IS_FAV");
        quote = args.getParcelable("BUNDLE_KEY_SELECTED_ITEM");
        // Listeners are attached before the presenter exists, which works because they read
        // presenter only when clicked.
        setupButtons();

        presenter = new StaticDataDetailPresenter(activity, this, quote);

        // An item passed in without content, such as a list entry that has only a title, is
        // fetched through the presenter.
        if (quote != null && quote.getContent() !=null)
        showQuote();
        else
            loadQuote();

        String url = AppManager.getInstance().getUiHelper().getBackgroundUrl(activity, AppManager.getInstance().getConfig().getDetailBackgroundName(activity));

        Glide.with(this)
                .load(url)
                .into(new ImageTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        // View.setBackground needs API 16. On older devices the background is left
                        // unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        return view;
    }

    private void setupButtons() {
        // The button is hidden only when the item is not a favourite and favourites are disabled
        // in config. With favourite true and favourites disabled, it stays visible so the item can
        // still be toggled.
        if (!favourite && !(AppManager.getInstance().getConfig().isFavouriteEnabled(activity)) )
            addFavBtn.setVisibility(View.GONE);
        else
            addFavBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (quote != null) {
                        AppManager.getInstance().getUiHelper().playClickEffect(addFavBtn, 5);
                        presenter.toggleFavourite(quote);
                    }
                }
            });

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quote != null) {
                    AppManager.getInstance().getUiHelper().playClickEffect(copyBtn, 5);
                    // The same presenter-built text is both logged as the event value and put on
                    // the clipboard.
                    String quoteText = presenter.getCopyText(quote);
                    AppManager.getInstance().getAnalytics().logEvent(activity, "StaticData->copy",quoteText);
                    ClipboardUtils.copyToClipboard(activity, quoteText);
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quote != null) {
                    AppManager.getInstance().getUiHelper().playClickEffect(shareBtn, 5);
                    // Share text comes from the presenter and may differ from the copy text. It is
                    // logged before the presenter performs the share.
                    String quoteText = presenter.getShareText(quote);
                    AppManager.getInstance().getAnalytics().logEvent(activity, "StaticData->share",quoteText);
                    presenter.share(quote, quoteText);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // The listener that the listener manager holds for this activity is cleared before the
        // fragment is torn down.
        AppManager.getInstance().getListenerManager().setListener(activity,null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reload fetches the current item again. The event is still passed to super instead of
        // being consumed here.
        if (item.getItemId() == R.id.action_reload)
            loadQuote();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitle() {
        // Before any item exists, the title falls back to the name of the category selected in
        // config.
        if (quote !=null)
        return quote.getTitle();
        else
        return AppManager.getInstance().getConfig().getSelectedCategory(activity).getName();
    }

    private void showQuote() {
        // The content is checked again because onItemLoaded may deliver an item whose content is
        // null.
        if (quote !=null && quote.getContent() != null) {
            String quoteText = presenter.getDisplayText(quote);
            // The flagged overload of Html.fromHtml exists from API 24. Older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                TextView_quote.setText(Html.fromHtml(quoteText, Html.FROM_HTML_MODE_COMPACT));
            else
                TextView_quote.setText(Html.fromHtml(quoteText));

            // The favourite state is looked up by id each time the item is shown, so the icon
            // follows changes made elsewhere.
            setFavouriteIcon(presenter.isFavourite(quote.getId()));
        }
    }

    public void loadQuote() {
        // The current item is the key for the load. With no item, nothing is requested and the
        // text stays empty.
        if (quote == null) return;
        presenter.loadItem(quote);
    }

    @Override
    public void setFavouriteIcon(boolean isFav) {
        if (isFav)
            addFavBtn.setIcon(R.drawable.ic_star_black_24dp);
        else
            addFavBtn.setIcon(R.drawable.ic_star_hallow_black_24dp);
    }

    @Override
    public void onItemLoaded(StaticDataItem quote) {
        this.quote = quote;
        showQuote();
    }
}
