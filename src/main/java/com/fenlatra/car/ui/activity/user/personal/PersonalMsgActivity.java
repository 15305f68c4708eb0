/*
 * Shows and edits the logged-in user's profile. On start, name, phone, avatar and gender are read
 * from the session user. Edits are made on other screens or by choosing a picture, and their
 * results return through onActivityResult, matched by request code. An avatar change takes a
 * gallery or camera image and loads it through Glide, scaled and center-cropped to 200x200. It
 * writes the image as a PNG to the cache file named by mCurrentPhotoPath, uploads it, and stores
 * the returned URL on the session user and in the local database. Account deletion first runs a
 * server check and opens LogoffActivity only if that check passes.
 */
package com.fenlatra.car.ui.activity.user.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.CircleImageview;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.AgreementActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;
import com.fenlatra.car.ui.dialog.CheckHeadTypeDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 个人资料
 */
public class PersonalMsgActivity extends LibraryActivity {

    /**
     * onActivityResult branches on these values, so each code this screen starts must differ from
     * the others.
     */
    public final static int REQUEST_CODE_NAME = 1;
    public final static int REQUEST_CODE_GENDER = 2;
    private final static int REQUEST_CODE_CHECK_IMAGE = 3;
    private static final int REQUEST_CODE_CAMERA = 5;
    public final static int REQUEST_CODE_PAY_VIP = 6;
    public final static int REQUEST_CODE_CROP_PHOTO = 7;


    @BindView(R.id.iv_head)
    CircleImageview ivHead;
    @BindView(R.id.tv_nick_name)
    QTextView tvNickName;
    @BindView(R.id.tv_gender)
    QTextView tvGender;
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_phone)
    QTextView tvPhone;
    /**
     * Built on the first avatar tap and reused for later taps, so the listener is set only once.
     */
    private CheckHeadTypeDialog checkHeadTypeDialog;


    /**
     * Uri of the last gallery pick; the crop branch only checks that it is not null.
     */
    private Uri selectedImage;
    /**
     * Path of the cache file the next decoded bitmap is written to. createImageFile or
     * startPhotoZoom must set it before the Glide load finishes, because saveFile reads it.
     */
    private String mCurrentPhotoPath;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.personal_msg);
        UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        // The return is needed because the lines below dereference userInfo.
        if (userInfo == null) {
            finish();
            return;
        }
        tvNickName.setText(userInfo.getUserName());
        tvPhone.setText(userInfo.getPhone());

        // The same default head image is used as placeholder and on error, so an empty or failing
        // URL still shows a head.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .placeHolder(R.mipmap.icon_tourist_head)
                .errorDrawable(R.mipmap.icon_tourist_head)
                .build();
        ImageLoaderProxy.getInstance().showImage(ivHead, userInfo.getHeadImage(), options);

        showGender(userInfo.getGender());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_msg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_NAME) {
                // -1 is the value of Activity.RESULT_OK, so the launching fragment sees a change;
                // the new name is read back from the session user, not from data.
                setResult(-1);
                tvNickName.setText(SessionManager.getInstance().getUserInfo().getUserName());
            } else if (requestCode == REQUEST_CODE_GENDER) {
                // Gender is read back from the session user; unlike the name branch, no result is
                // set here.
                showGender(SessionManager.getInstance().getUserInfo().getGender());
            } else if (requestCode == REQUEST_CODE_CHECK_IMAGE) {
                if (data == null) {
                    ToastHelper.showToast(R.string.select_picture_error);
                    return;
                }
                selectedImage = data.getData();
                if (selectedImage == null) {
                    ToastHelper.showToast(R.string.select_picture_error);
                    return;
                }
                // Creates a new cache file and points mCurrentPhotoPath at it; the picked image is
                // not copied, only the decoded bitmap is written there.
                createImageFile();
                SimpleTarget simpleTarget = new SimpleTarget<BitmapDrawable>() {

                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        saveFile(resource.getBitmap());
                    }
                };
                // For example, a 4000x3000 photo is scaled by max(200/4000, 200/3000) to about
                // 267x200, then its center 200x200 is kept.
                RequestOptions requestOptions = new RequestOptions()
                        .override(200, 200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                Glide.with(this).load(selectedImage).apply(requestOptions)
                        .into(simpleTarget);
            } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
                // Reads from the fixed path that startPhotoZoom set before launching the cropper.
                if (selectedImage == null) {
                    ToastHelper.showToast(R.string.select_picture_error);
                    return;
                }

                SimpleTarget simpleTarget = new SimpleTarget<BitmapDrawable>() {

                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        saveFile(resource.getBitmap());
                    }
                };
                RequestOptions requestOptions = new RequestOptions()
                        .override(200, 200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                Glide.with(this).load(mCurrentPhotoPath).apply(requestOptions)
                        .into(simpleTarget);
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera wrote its full-size photo to the file takeCamera created. The same
                // path is decoded here, and then saveFile deletes it and rewrites it with the
                // 200x200 PNG.
                SimpleTarget simpleTarget = new SimpleTarget<BitmapDrawable>() {

                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        saveFile(resource.getBitmap());
                    }
                };
                RequestOptions requestOptions = new RequestOptions()
                        .override(200, 200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop();
                Glide.with(this).load(mCurrentPhotoPath).apply(requestOptions)
                        .into(simpleTarget);
            }
        }
    }


    private void showGender(int gender) {
        // Gender codes: 1 is male, 2 is female, and any other value, such as 0, shows unknown.
        switch (gender) {
            case 1:
                tvGender.setText(R.string.male);
                break;
            case 2:
                tvGender.setText(R.string.female);
                break;
            default:
                tvGender.setText(R.string.unknown);
                break;
        }
    }

    /**
     * Runs from Glide's onResourceReady, so the file write and the start of the upload happen in
     * that callback.
     */
    private void saveFile(Bitmap bitmap) {
        FileOutputStream fos = null;
        File file = new File(mCurrentPhotoPath);
        // The old file, possibly the full camera photo, is removed so that only the new bitmap
        // remains at the path.
        if (file.exists()) {
            file.delete();
        }
        try {
            fos = new FileOutputStream(file);
            // flush and sync run only when compress reports success; sync pushes the bytes to
            // storage before the upload reads the file.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.getFD().sync();
            }
            // Skipped when opening or writing the stream throws, because control jumps to the
            // catch blocks.
            upload(file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Both errors show the same toast: "save failed, please check whether the app has been
            // granted permission".
            ToastHelper.showToast("保存失败，请检查是否授予应用权限");
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.showToast("保存失败，请检查是否授予应用权限");
        } finally {
            // The stream is closed in every case; an error while closing is only logged.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void upload(String path) {
        UserApi.uploadHeadImg(new File(path), new AHttpCallBack() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.commit_setting));
            }

            @Override
            public void onSuccess(String json, String msg) {
                showSuccessDialog(msg);
                try {
                    // optString returns an empty string when avatarUrl is absent. A JSONException
                    // skips the remaining steps, so the session, the database and the result are
                    // left unchanged.
                    JSONObject jsonObject = new JSONObject(json);
                    String newHeadImage = jsonObject.optString("avatarUrl");
                    SessionManager.getInstance().getUserInfo().setHeadImage(newHeadImage);
                    // Stores the updated session user in the local database, so the new avatar URL
                    // is kept along with the in-memory session.
                    DaoUtils.getInstance().getUserInfoDao().insert(SessionManager.getInstance().getUserInfo());
                    ImageLoaderProxy.getInstance().showImage(ivHead, newHeadImage, null);
                    // Lets the fragment that opened this screen know the avatar changed.
                    setResult(RESULT_OK);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int code, String msg, String responseString) {
                showFailedDialog(msg);
            }
        });
    }

    private void changeHeadImage() {
        if (checkHeadTypeDialog == null) {
            checkHeadTypeDialog = new CheckHeadTypeDialog();
            checkHeadTypeDialog.setListener(new CheckHeadTypeDialog.SelctListener() {
                @Override
                public void onsure(int type, String code) {
                    // Type 0 opens the gallery picker and type 1 the camera; other values do
                    // nothing.
                    if (type == 0) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, REQUEST_CODE_CHECK_IMAGE);
                    } else if (type == 1) {
                        takeCamera(REQUEST_CODE_CAMERA);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Shown through the fragment manager with this activity's name as tag.
        checkHeadTypeDialog.show(getSupportFragmentManager(), "PersonalMsgActivity");
    }

    private void takeCamera(int code) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //7.0
                    Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                } else {
                    //7.0 以下
                    Uri photoURI = Uri.fromFile(photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                }
            }
        }
        // The capture starts only if the camera permission is granted; on denial a camera_error
        // toast is shown.
        requestRuntimePermissions(new String[]{Manifest.permission.CAMERA}, () -> startActivityForResult(takePictureIntent, code), () -> ToastHelper.showToast(R.string.camera_error));
    }

    /**
     * createTempFile adds a random part between prefix and suffix, giving names of the form
     * PNG_yyyyMMdd_HHmmss_ plus digits plus .png in the app cache dir, so two picks in the same
     * second still get separate files.
     */
    private File createImageFile() {
        File storageDir = getCacheDir();
        File image = null;
        try {
            image = File.createTempFile(generateFileName(), ".png", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Setting mCurrentPhotoPath is the side effect both the gallery and camera flows rely on.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public static String generateFileName() {
        // Uses the device's default locale and time zone for the timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        return "PNG" + "_" + timeStamp + "_";
    }

    @OnClick({R.id.iv_back, R.id.ll_user_head, R.id.iv_head, R.id.ll_delete_account, R.id.ll_nick_name, R.id.ll_privacy_set, R.id.ll_phone, R.id.ll_login_pwd, R.id.tv_logout, R.id.ll_gender})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the head image and its row open the same source chooser.
            case R.id.iv_head:
            case R.id.ll_user_head:
                changeHeadImage();
                break;
            case R.id.ll_nick_name:
                // Passes a hint, a title, the nickname currently shown and the value 1; the result
                // comes back under REQUEST_CODE_NAME.
                NameChangeActivity.startAct(this, REQUEST_CODE_NAME, getString(R.string.nickname_input_plz),
                        getString(R.string.set_nickname), tvNickName.getText().toString(), 1);
                break;
            case R.id.ll_gender:
                GenderSetActivity.startAct(this, REQUEST_CODE_GENDER);
                break;

            case R.id.tv_agreement:
                AgreementActivity.startAct(this, 0);
                break;
            case R.id.tv_privacy:
                AgreementActivity.startAct(this, 1);
                break;
            case R.id.tv_logout:
                // Logout is handled by SessionManager, which is given this activity and the
                // password login screen class.
                SessionManager.getInstance().logout(this, LoginPwdActivity.class);
                break;
            case R.id.ll_login_pwd:
                ChangePasswordActivity.startAct(this);
                break;
            case R.id.ll_privacy_set:
                PrivacySetActivity.startAct(this);
                break;
            case R.id.ll_phone:
                PhoneActivity.startAct(this);
                break;
            case R.id.ll_delete_account:
                // The server check runs first. Only on success is the loading dialog hidden and
                // LogoffActivity opened, and this screen stays underneath it.
                UserApi.logoffCheck(new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json, String msg) {
                        hideLoadingDialog();
                        LogoffActivity.startAct(PersonalMsgActivity.this);
                    }

                    @Override
                    public void onFail(int code, String msg, String responseString) {
                        showFailedDialog(msg);
                    }
                });
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Requests with this tag are cancelled before the activity is torn down.
        HttpRequestProxy.getInstance().cancel("getUserServiceDate");
        super.onDestroy();
    }


    /**
     * Launching from the fragment sends this screen's setResult values to the fragment's
     * onActivityResult, under the fragment's requestCode.
     */
    public static void startAct(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PersonalMsgActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Asks a cropper for a 1:1 crop with 300x300 output. return-data is false, so the image is
     * written to the EXTRA_OUTPUT file instead of being returned in the result Intent.
     */
    public void startPhotoZoom(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", true);
        // 裁剪框的比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // 方形输出
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);// 去除面部识别

        // A fixed cache path is overwritten on each crop. It is set before launch so that the
        // REQUEST_CODE_CROP_PHOTO branch loads from it.
        mCurrentPhotoPath = getCacheDir().getPath() + File.separator + "image";
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCurrentPhotoPath)));
        startActivityForResult(cropIntent, REQUEST_CODE_CROP_PHOTO);
    }

}
