/*
 * Shows score info for a tool. The factory puts the tool id and a serializable set of score items
 * into arguments. onCreateView either restores a saved ScoreInfoModel or wraps those items in a
 * new one, then binds it to a ScoreInfoViewModel over fragment_score_info. onSaveInstanceState
 * writes the model and id back under the keys onCreateView checks, so a recreated fragment reuses
 * its model instead of reading arguments.
 */
package com.tools.library.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tools.library.R;
import com.tools.library.data.model.ScoreInfoModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.databinding.FragmentScoreInfoBinding;
import com.tools.library.viewModel.ScoreInfoViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public class ScoreInfoActivityFragment extends Fragment {
    private static final String MODEL = "model";

    public static final String SCORE_INFO_ITEMS = "score_info_items";
    public static final String TOOL_ID = "tool_id";
    private ScoreInfoModel mModel;
    private String mToolId;
    private Map<String, IItemModel> mScoreItems = new LinkedHashMap<>();

    /**
     * The parameter is typed Serializable, but onCreateView casts it to Sections, so callers must
     * pass a Sections instance or the cast throws there.
     */
    public static ScoreInfoActivityFragment createFragment(String toolId, Serializable scoreInfoItem){
        ScoreInfoActivityFragment fragment = new ScoreInfoActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOOL_ID, toolId);
        bundle.putSerializable(SCORE_INFO_ITEMS, scoreInfoItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both keys are needed; state written by onSaveInstanceState below holds both, even when a
        // value is null, so a fragment recreated with it takes this branch.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey(MODEL) &&
                savedInstanceState.containsKey(TOOL_ID)){
            mModel = (ScoreInfoModel) savedInstanceState
                    .getSerializable(MODEL);
            mToolId = savedInstanceState.getString(TOOL_ID);
        } else {
            Bundle extras = getArguments();
            mToolId = extras.getString(TOOL_ID);
            Sections scoreInfoItems = (Sections) extras.getSerializable(SCORE_INFO_ITEMS);
            mModel= new ScoreInfoModel(
                    scoreInfoItems
            );
        }

        // The host must be a AppCompatActivity, or this cast throws.
        ScoreInfoViewModel viewModel =new ScoreInfoViewModel((AppCompatActivity) getActivity(),mModel);
        FragmentScoreInfoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_score_info, container, false);
            binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the model when the fragment is destroyed; onCreateView assigns it again for any
        // new view.
        mModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // ScoreInfoModel must be Serializable for this put and the later cast in onCreateView to
        // work.
        outState.putSerializable(MODEL, mModel);
        outState.putString(TOOL_ID, mToolId);
    }
}
