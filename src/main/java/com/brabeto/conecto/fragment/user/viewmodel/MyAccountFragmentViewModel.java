/*
 * Backs the account screen. onCreate subscribes to the user data source and, on each emitted
 * UserData, rebuilds items as three rows: user name with icon, scenario description, and a
 * password reset button. AccontBinder picks each row's layout from its type. The listener passed
 * in supplies the data source, the settings router and the layout manager. The saved mUserData is
 * what the reset and delete actions read later, so those actions depend on a load having arrived.
 */
package com.brabeto.conecto.fragment.user.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.fragment.user.binder.AccontBinder;
import com.brabeto.conecto.fragment.user.item.AccountItemViewModel;
import com.brabeto.conecto.fragment.user.item.ButtonAccountItemViewModel;
import com.brabeto.conecto.fragment.user.item.SimpleTextValueAccountItemViewModel;
import com.brabeto.conecto.fragment.user.item.TextAndLogoValueAccountItemViewModel;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import rx.Subscriber;
import rx.functions.Action1;

public class MyAccountFragmentViewModel extends SoftViewModelLifeCycle {

    /**
     * Passed in at construction; every data source, router and layout manager call goes through
     * it.
     */
    MyAccountFragmentViewModelListener mListener;
    public ObservableList<AccountItemViewModel> items;
    private UserData mUserData;

    public MyAccountFragmentViewModel(MyAccountFragmentViewModelListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is created here, not in the constructor, so items is null until onCreate has
        // run.
        items = new ObservableArrayList<>();

        mListener.getUserDataSourceListener().getUserDataSource().getUserData()
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        mUserData = userData;
                        // Clearing first means a repeated emission replaces the three rows instead
                        // of appending three more.
                        items.clear();
                        items.add(new TextAndLogoValueAccountItemViewModel(R.string.accout_username
                                ,R.drawable.ic_list_username, mUserData.getUserName()));

                        items.add(new SimpleTextValueAccountItemViewModel(mUserData.getUserScenario().getTypeDescription()));

                        // Sends a reminder to the loaded user's email. Only a RESPONSE_CORRECT
                        // response shows the sent-to-mail notice; any other response type is
                        // ignored.
                        items.add(new ButtonAccountItemViewModel(R.string.account_reset_password
                                , new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mListener.getUserDataSourceListener().getUserDataSource()
                                        .remindPassword(mUserData.getEmail())
                                        .subscribe(new Action1<Response>() {
                                    @Override
                                    public void call(Response response) {
                                        if (response.getType() == UserDataSourceResponseCodes.RESPONSE_CORRECT) {
                                            mListener.getSettingRouter()
                                                    .onShowInformation(R.string.information_password_send_on_your_mail);
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A failed request shows nothing; this keeps RxJava from
                                        // rethrowing it as an unhandled error.
                                    }
                                });
                            }
                        }));
                    }
                });
    }

    @Bindable
    public View.OnClickListener getOnDeleteAccount() {
        // A new listener object is built on each read. It reads mUserData at click time, so it
        // removes whichever user was loaded last.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.getUserDataSourceListener().getUserDataSource()
                        .removeUser(mUserData)
                        // The data source's logout opens the login screen.
                        .subscribe(new Subscriber<Response>() {
                    // All three callbacks are empty, so the result neither updates this screen nor
                    // shows a message, and an error is handled here instead of reaching RxJava's
                    // unhandled-error path.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
            }
        };
    }

    @Bindable
    public ItemBinder getItemsViewBinder() {
        // Each read returns a fresh binder; it holds no state beyond its layout table, so every
        // instance maps types the same way.
        return new AccontBinder();
    }


    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        // The layout manager comes from the listener on every read; this class keeps no reference
        // to it.
        return mListener.getLayoutManager();
    }

    /**
     * Implemented by the screen host to give this view model its collaborators.
     */
    public interface  MyAccountFragmentViewModelListener {
        SettingsRouter getSettingRouter();
        UserDataSourceListener getUserDataSourceListener();
        RecyclerView.LayoutManager getLayoutManager();
    }
}
