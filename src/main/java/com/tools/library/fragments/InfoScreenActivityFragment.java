/*
 * Shows a tool's info screen. The factory stores the tool id and title as arguments, and
 * onCreateView either restores a saved model or parses the tool's info section through the
 * injected toolManager. It then binds the model to a view model over fragment_info_screen. While
 * attached, the action bar shows an up arrow, and while the view is resumed a menu provider turns
 * the home item into a back press. onSaveInstanceState writes the model, title and id under the
 * keys onCreateView checks, so a recreated fragment skips parsing.
 */
package com.tools.library.fragments;

import androidx.core.view.MenuProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.tools.library.R;
import com.tools.library.data.model.InfoScreenModel;
import com.tools.library.databinding.FragmentInfoScreenBinding;
import com.tools.library.utils.IToolsManager;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.InfoScreenViewModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Inject;

public class InfoScreenActivityFragment extends Hilt_InfoScreenActivityFragment {
    /**
     * Used only in saved state; the arguments bundle never holds a model.
     */
    private static final String MODEL = "model";
    public static final String TOOL_TITLE = "tool_title";
    public static final String TOOL_ID = "tool_id";
    private InfoScreenModel mModel;
    private String mToolTitle;
    private String mToolId;
    private MenuProvider menuProvider = null;

    @Inject
    IToolsManager<?> toolManager;

    /**
     * The id and title go into arguments because the framework rebuilds fragments with the empty
     * constructor and restores only their arguments.
     */
    public static InfoScreenActivityFragment createFragment(String toolId, String toolTitle){
        InfoScreenActivityFragment fragment = new InfoScreenActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOOL_ID, toolId);
        bundle.putString(TOOL_TITLE, toolTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The create, close and prepare hooks add nothing; only the home item is handled, and
     * returning false for any other item lets other providers and the activity see it.
     */
    private MenuProvider createMenuProvider() {

        return new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

            }

            @Override
            public void onMenuClosed(Menu menu) {

            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // android.R.id.home is the action bar's up arrow, so tapping it behaves like the
                // back button.
                if (menuItem.getItemId() == android.R.id.home) {
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
                return false;
            }

            @Override
            public void onPrepareMenu(Menu menu) {

            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // The host must be a AppCompatActivity, or this cast throws. Running after super.onAttach means
        // toolManager is already set.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state is used only when both the model and the title are present; otherwise the
        // arguments are read and the info section is parsed again.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey(MODEL) &&
                savedInstanceState.containsKey(TOOL_TITLE)){

            mModel = (InfoScreenModel) savedInstanceState
                    .getSerializable(MODEL);
            mToolTitle = savedInstanceState.getString(TOOL_TITLE);
            // TOOL_ID is not part of the check, so a saved state without it gives a null id.
            mToolId = savedInstanceState.getString(TOOL_ID);
        } else {
            Bundle extras = getArguments();
            mToolTitle =extras.getString(TOOL_TITLE);
            mToolId = extras.getString(TOOL_ID);
          mModel= new InfoScreenModel(
                  ToolJsonParser.instantiateInfoScreenSection(getActivity(), mToolId, toolManager)
          );
        }

        // Registered against the view lifecycle at RESUMED, so the provider is active only while
        // the view is resumed.
        menuProvider = createMenuProvider();
        requireActivity().addMenuProvider(menuProvider,getViewLifecycleOwner(),Lifecycle.State.RESUMED);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if ( actionBar!=null){
            actionBar.setTitle(mToolTitle);
        }

        // Built directly rather than through a ViewModelProvider, so each onCreateView gets a
        // fresh instance over the current model.
        InfoScreenViewModel viewModel =new InfoScreenViewModel((AppCompatActivity) getActivity(),mModel);
        FragmentInfoScreenBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_info_screen, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no view was ever created, in which case there is nothing to remove.
        if (menuProvider != null) {
            requireActivity().removeMenuProvider(menuProvider);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // InfoScreenModel must be Serializable for this to be stored and cast back in
        // onCreateView.
        outState.putSerializable(MODEL, mModel);
        outState.putString(TOOL_TITLE, mToolTitle);
        outState.putString(TOOL_ID, mToolId);
    }
}
