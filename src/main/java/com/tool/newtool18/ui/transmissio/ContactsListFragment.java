/*
 * Shows the device contacts and sends a chosen one as a file. initView installs an empty adapter.
 * onResume asks for READ_CONTACTS while the list is still empty and, once the permission is
 * granted, calls getData. getData reads contacts through ContactType on an IO thread and replaces
 * the adapter's items on the main thread. sendFile wraps the selected PhoneNameInfo in a
 * one-element list, serializes it to JSON and names the file by the MD5 of that JSON. It then
 * writes the file with FileUtils and passes the path to the hosting MediaListActivity with type
 * code 3.
 */
package com.tool.newtool18.ui.transmissio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.tool.newtool18.databinding.FragmentContactsListBinding;
import com.tool.newtool18.ui.transmissio.adapter.ContactsAdapter;
import com.tool.newtool18.ui.transmissio.data.ContactType;
import com.tool.newtool18.ui.transmissio.data.PhoneNameInfo;
import com.tool.newtool18.utils.FileUtils;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;

import con.npglq.flztx.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsListFragment extends BaseFragment<FragmentContactsListBinding, BasePresenter> {

    private ContactsAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<PhoneNameInfo>() {
            @Override
            public void onButtonClick(View view, int position, PhoneNameInfo info) {
                if (view.getId()==R.id.iv_select){
                    // Puts the tapped contact's name into the tvSelectSize label, which this
                    // screen uses as its selection label.
                    binding.tvSelectSize.setText(info.getName());
                }
            }
        });
    }

    @Override
    public void initView() {

        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 16 dp converted to pixels and applied below every item as spacing.
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                {
                    outRect.bottom = space;
                }
            }
        });
        // Created empty, so getItemCount stays 0 until getData delivers results; onResume depends
        // on that to decide whether to load.
        adapter = new ContactsAdapter(requireContext(), null, R.layout.item_contacts_list);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()==R.id.btn_send){
            sendFile();
        }
    }

    public static ContactsListFragment newInstance() {
        return new ContactsListFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once contacts are loaded, the empty-list check stops the permission request and reload
        // from repeating on every resume. If the permission is denied or the query returns no
        // contacts, the request runs again on the next resume.
        if (adapter.getItemCount()==0){
            PermissionUtil.requestPermissions(this,
                    true,
                    "",
                    "存储权限说明--\n" +
                            "  需要获取通讯录权限\n"
                            + "\n\n点击确定获取权限", new PermissionUtil.PermissionCallback() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            // Data is loaded only after a grant; on denial a toast is shown and
                            // the list stays empty.
                            if (isAllGranted){
                                getData();
                            }else {
                                ToastUtil.show("请授予通讯录权限");
                            }
                        }
                    }, Manifest.permission.READ_CONTACTS);
        }
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // The contact query runs on Schedulers.io and the result is delivered on the main thread,
        // where the adapter is changed.
        Observable.create(new ObservableOnSubscribe<List<PhoneNameInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PhoneNameInfo>> emitter) throws Throwable {
                List<PhoneNameInfo> contacts = new ContactType(requireContext()).getInformation(false);
                // One onNext is emitted and onComplete is not, so the Observer's onComplete is not
                // reached. An exception thrown by the query goes to onError, which only prints the
                // stack trace.
                emitter.onNext(contacts);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhoneNameInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PhoneNameInfo> phoneNameInfos) {
                        // Replaces the list contents, so loading again does not duplicate entries.
                        adapter.addAllAndClear(phoneNameInfos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 发送文件
     */
    private void sendFile() {
        if (adapter.getSelectedData() != null){
            // Even a single contact is wrapped in a list, so the serialized JSON is an array with
            // one element.
            List<PhoneNameInfo> phoneNameInfos = new ArrayList<>();
            phoneNameInfos.add(adapter.getSelectedData());
            String currentContacts = new Gson().toJson(phoneNameInfos);
            // The MD5 hex string of the JSON is used as the file name argument, so the same
            // contact data always yields the same name.
            String ename = EncryptUtils.encryptMD5ToString(currentContacts);
            String path = FileUtils.createContactsTransferFile(requireContext(), ename, currentContacts);
            // The transfer file has already been written at this point; a host other than
            // MediaListActivity never receives the path.
            if (requireActivity() instanceof MediaListActivity){
                ((MediaListActivity)requireActivity()).sendFile(path, 3);
            }
        }else {
            ToastUtil.show("请选择联系人");
        }
    }
}
