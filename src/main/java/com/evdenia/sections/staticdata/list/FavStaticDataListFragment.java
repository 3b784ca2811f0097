/*
 * Lists the favourite static data items of one category and offers a search box. onCreateView
 * binds the recycler view, reads the category from the arguments, builds the presenter, and sets
 * up an adapter with no items, which triggers a first load with an empty query. Changing the
 * search text, submitting it, or closing the box each clear the adapter and ask the presenter for
 * matching favourites. Results arrive through onItemsLoaded, which appends them and stops the
 * refresh spinner. Tapping a row asks the presenter to open that item.
 */
package com.evdenia.sections.staticdata.list;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.wishes.AppManager;
import com.google.android.wishes.BaseActivity;
import com.google.android.wishes.BaseFragment;
import com.google.android.wishes.Category;
import com.google.android.wishes.ImageTarget;
import com.google.android.wishes.ImageTransition;
import com.google.android.wishes.LoadCallback;
import com.google.android.wishes.StaticDataItem;
import com.google.android.wishes.StaticDataListPresenter;
import com.google.android.wishes.StaticDataListView;
import com.google.android.wishes.StaticDataResponse;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.congratulationwishes.R;

public class FavStaticDataListFragment extends BaseFragment implements StaticDataListView {
    BaseActivity activity;
    /**
     * Holds the latest search text. It is reset to empty for the first load and when search
     * closes.
     */
    String query ="";
    /**
     * Read from the arguments. getTitle and every load use it, so it must be set before either
     * runs.
     */
    Category category = null;
    /**
     * Assigned only in onCreateOptionsMenu, and used by the submit handler to drop focus.
     */
    SearchView searchView;

    private StaticDataListPresenter presenter = null;
    private StaticDataListAdapter adapter = null;

    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;

    public FavStaticDataListFragment() {
    }

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new FavStaticDataListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with a null list. getItemCount reports zero for it, and addItems
        // creates the list on first use.
        adapter = new StaticDataListAdapter(activity, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StaticDataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, StaticDataItem item) {
                AppManager.getInstance().getUiHelper().playClickEffect(view, 5);
                presenter.openItem(item, true);
            }
        });

        // The adapter was just created empty, so this branch always runs and the first load starts
        // at position 0.
        if (adapter.getItemCount() == 0) {
            query ="";
            loadQuotes(query, adapter.getItemCount());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_quotes_list_fragment, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        menuItem.setVisible(true);
        searchView = (SearchView) menuItem.getActionView();
        // The box starts collapsed to its icon until the user opens it.
        searchView.setIconifiedByDefault(true);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                query ="";
                // Clearing before the load makes adapter.getItemCount() 0, so results replace the
                // old list instead of following it.
                adapter.clear();
                loadQuotes(query, adapter.getItemCount());
                // Returning false lets SearchView carry on with its default close behaviour.
                return false;
            }
        });

        // Both callbacks replace the query, clear the list and reload from position 0. Returning
        // true marks the event as handled. Only a submit also takes focus away from the box.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                FavStaticDataListFragment.this.query = query;
                adapter.clear();
                loadQuotes(FavStaticDataListFragment.this.query, adapter.getItemCount());
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                FavStaticDataListFragment.this.query = query;
                adapter.clear();
                loadQuotes(FavStaticDataListFragment.this.query, adapter.getItemCount());
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (BaseActivity) getActivity();

        ButterKnife.bind(this, view);

        // The same key name is used by the detail fragment, where it holds the selected item.
        category = getArguments().getParcelable("BUNDLE_KEY_SELECTED_ITEM");

        // The presenter must exist before setupRecyclerView, because that method starts a load
        // through it.
        presenter = new StaticDataListPresenter(activity, this);

        setupRecyclerView();
        String url = AppManager.getInstance().getUiHelper().getBackgroundUrl(activity, AppManager.getInstance().getConfig().getListBackgroundName(activity));

        Glide.with(this)
                .load(url)
                .into(new ImageTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // This item only shows a toast and consumes the event.
        if (R.id.action_myfavorites == menuItem.getItemId()) {
            Toast.makeText(activity, "show my favourites page", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onItemsLoaded(StaticDataResponse response) {
        // A null response or an empty item list adds nothing, but the spinner below is still
        // stopped.
        if (response != null) {
            response.getStatus();
            if (response.getItems() != null && response.getItems().size() > 0) {
                adapter.addItems(response.getItems());
                adapter.notifyDataSetChanged();
            }
        }
        // The spinner is stopped whether or not items arrived.
        recyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    public String getTitle() {
        return "Favourites " + category.getName();
    }

    /**
     * The callback shows the spinner when the request starts and hides it on completion, whether
     * or not the request succeeded.
     */
    public void loadQuotes(String query,int start) {
        presenter.loadFavourites(category, query, new LoadCallback() {
            @Override
            public void onStart() {
                recyclerView.getSwipeToRefresh().setRefreshing(true);
            }

            @Override
            public void onComplete(boolean success, String... params) {
                recyclerView.getSwipeToRefresh().setRefreshing(false);
            }
        });
    }
}
