/*
 * Supplies on-screen texts in Vietnamese or English, choosing at each call from the flag returned
 * by DTAPP.getData().getVn(): true gives Vietnamese and false gives English. Nothing is cached, so
 * switching the flag changes the next string returned. The two API methods instead build request
 * strings from the StoryMST held in the same app data. They append "&VN" or "&EN" to match the
 * current language.
 */
package garvanex.best4u.vn.object.model;

import garvanex.best4u.vn.DTAPP;

public class Language {

    public String tileReadStory() {
        if (DTAPP.getData().getVn() == true)
            return "Đọc Truyện";
        return "Manga";
    }

    public String tileViewVideo() {
        if (DTAPP.getData().getVn() == true)
            return "Xem Phim";
        return "Anime";
    }

    public String errorInternet() {
        if (DTAPP.getData().getVn() == true)
            return "Lỗi Đường Truyền";
        return "Internet Error";
    }

    /**
     * Tests the flag the other way round from the text methods but maps it the same way: true
     * appends "&VN" and false appends "&EN". The StoryMST must already be stored in the app data,
     * because its APIVideo value is read on every call.
     */
    public String getAPIVideo() {
        if (DTAPP.getData().getVn() == false)
            return DTAPP.getData().getStoryAll().getAPIVideo() + "&EN";
        return DTAPP.getData().getStoryAll().getAPIVideo() + "&VN";
    }

    /**
     * Same rule as getAPIVideo, applied to the APIStory value; in English mode a base of "x?id=1"
     * becomes "x?id=1&EN".
     */
    public String getAPIStory() {
        if (DTAPP.getData().getVn() == false)
            return DTAPP.getData().getStoryAll().getAPIStory() + "&EN";
        return DTAPP.getData().getStoryAll().getAPIStory() + "&VN";
    }

    public String dialogTileKieuChu() {
        if (DTAPP.getData().getVn() == true)
            return "Chọn Kiểu Chữ";
        return "Choose Typeface";
    }

    public String titleCheAnh() {
        if (DTAPP.getData().getVn() == true)
            return "Chọn ảnh";
        return "Draw";
    }

    public String gettitleedit() {
        if (DTAPP.getData().getVn() == true)
            return "Click 1 lần nữa để thoát";
        return "Click again to exit";
    }

    public String btnCheckVideo() {
        if (DTAPP.getData().getVn() == true)
            return "Lấy video về";
        return "Get the video";
    }

    public String btnViewVideo() {
        if (DTAPP.getData().getVn() == true)
            return "Xem video";
        return "View video";
    }

    /**
     * Returns the label only, ending in a colon and space; the remaining count is not part of the
     * returned text.
     */
    public String txvNumViewVideo() {
        if (DTAPP.getData().getVn() == true)
            return "Số lần xem video còn lại : ";
        return "Remaining video views : ";
    }

    /**
     * As with txvNumViewVideo, the count of reads is not included and must be added after this
     * label.
     */
    public String txvNumRead() {
        if (DTAPP.getData().getVn() == true)
            return "Số lần đọc còn lại : ";
        return "Remaining reads : ";
    }

    public String countTime() {
        if (DTAPP.getData().getVn() == true)
            return "Đếm ngược : ";
        return "Seconds remaining : ";
    }

    /**
     * Fixed text for one extra read; the amount is written into the string rather than passed in.
     */
    public String endCountTimeWin() {
        if (DTAPP.getData().getVn() == true)
            return "+ 1 lần đọc";
        return "+ 1 reads";
    }

    public String endCountTime() {
        if (DTAPP.getData().getVn() == true)
            return "Đã tải video xong";
        return "Load video finished";
    }

    public String game_titlevd() {
        if (DTAPP.getData().getVn() == true)
            return "Vui lòng xem quảng cáo video tại đây để hỗ trợ chúng tôi! Cám ơn về sự hỗ trợ!";
        return "Please watch video ads here to support us! Thanks for supporting!";
    }

    public String endViewVideo() {
        if (DTAPP.getData().getVn() == true)
            return "Bạn đã xem hết video của ngày hôm nay";
        return "You have watched all of today's videos";
    }

    public String chuaUpdate() {
        if (DTAPP.getData().getVn() == true)
            return "Truyện đang cập nhập";
        return "The story is updating";
    }

    public String MyAccount() {
        if (DTAPP.getData().getVn() == true)
            return "Tài khoản";
        return "My Account";
    }

    public String News() {
        if (DTAPP.getData().getVn() == true)
            return "Tin Tức";
        return "News";
    }

    public String UnlockVIPfunction() {
        if (DTAPP.getData().getVn() == true)
            return "Mở VIP";
        return "Unlock VIP function";
    }

    public String VideoAds() {
        if (DTAPP.getData().getVn() == true)
            return "Xem video";
        return "Video Ads";
    }

    public String Applications() {
        if (DTAPP.getData().getVn() == true)
            return "Ứng dụng - Trò chơi";
        return "Applications";
    }

    public String LogOut() {
        if (DTAPP.getData().getVn() == true)
            return "Đăng xuất";
        return "Log Out";
    }

    public String tool() {
        if (DTAPP.getData().getVn() == true)
            return "Tính năng đang phát triển";
        return "The skill are improving";
    }

}
