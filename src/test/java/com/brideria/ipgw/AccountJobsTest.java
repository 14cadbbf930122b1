/*
 * Drives the account screens under Robolectric and checks what they store through UserAccountDao.
 * Each test launches the app with Start's helpers, types into fields, clicks views or dialog
 * buttons, then reads toasts, field texts, Account.currentAccount and the saved rows. The default
 * account is checked by launching the splash again and reading the account field of the main page
 * it opens. Dialog buttons go through click so that posted work has run before the asserts.
 */
package com.brideria.ipgw;

import static com.brideria.ipgw.Start.text;
import static com.brideria.ipgw.Start.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.brideria.ipgw.application.Account;
import com.brideria.ipgw.database.UserAccount;
import com.brideria.ipgw.database.UserAccountDao;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Works on the database the activities read, so rows inserted here appear on screen as
     * accounts saved earlier.
     */
    final UserAccountDao accounts = new UserAccountDao(RuntimeEnvironment.getApplication());

    /**
     * Idles the main looper after the click so the button's listener, and anything it posts, has
     * run before the caller asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstRunSavesTheDefaultThatTheNextStartFills() {
        InitAccountActivity init = Start.app();
        // With both fields empty, add is refused with the incorrect_input toast.
        init.findViewById(R.id.add_button).performClick();
        assertEquals(init.getString(R.string.incorrect_input), ShadowToast.getTextOfLatestToast());

        Start.addOnFirstRun(init, "20150001", "123456");
        assertEquals("123456", accounts.findByUserName("20150001").getPsw());

        // This second splash skips first-run setup and opens MainActivity, whose fields come from
        // the account saved as default.
        MainActivity next = Start.open(Start.splash());
        assertEquals("20150001", text(next, R.id.account_edit));
        assertEquals("123456", text(next, R.id.password_edit));
    }

    @Test
    public void firstRunPicksAnAccountSavedBefore() {
        accounts.insert(new UserAccount("20150002", "abcdef", "2"));
        InitAccountActivity init = Start.app();
        // An account already in the database is offered in the first-run form, and add moves on to
        // MainActivity without inserting a second row.
        assertEquals("20150002", text(init, R.id.new_username_edit));
        init.findViewById(R.id.add_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(init).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, accounts.findAll().size());
        assertEquals("20150002", text(Start.open(Start.splash()), R.id.account_edit));
    }

    @Test
    public void savedAccountListFillsSetsDefaultAndDeletes() {
        MainActivity main = Start.main();
        // With no accounts saved, the account picker does not open and a toast is shown instead.
        main.findViewById(R.id.account_login).performClick();
        assertEquals("没有帐号信息", ShadowToast.getTextOfLatestToast());

        accounts.insert(new UserAccount("20150001", "123456", "2"));
        accounts.insert(new UserAccount("20150002", "abcdef", "2"));
        main.findViewById(R.id.account_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.account_list_view);
        // Position 1 is the second account inserted, 20150002, and clicking it fills both fields
        // with its values.
        list.performItemClick(null, 1, 1);
        assertEquals("20150002", text(main, R.id.account_edit));
        assertEquals("abcdef", text(main, R.id.password_edit));

        main.findViewById(R.id.account_login).performClick();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.account_list_view);
        // A long press on position 0 makes 20150001 the current account and puts its name in the
        // field.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("20150001", Account.currentAccount);
        assertEquals("20150001", text(main, R.id.account_edit));

        main.findViewById(R.id.account_login).performClick();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.account_list_view);
        // getView builds a new row for position 0 on each call, so the second press deletes
        // whichever account is first after the first deletion; the dialog stays open while
        // accounts remain and closes with the last one.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_user_account_button).performClick();
        assertEquals("帐号（20150001）已被删除", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_user_account_button).performClick();
        assertFalse(dialog.isShowing());
        // With no accounts left, findAll gives null rather than an empty list.
        assertNull(accounts.findAll());
    }

    @Test
    public void longPressOnTheAccountFieldSavesOrSetsDefault() {
        MainActivity main = Start.main();
        // With the account field empty, the long press only shows a toast.
        main.findViewById(R.id.account_edit).performLongClick();
        assertEquals(main.getString(R.string.enter_your_account), ShadowToast.getTextOfLatestToast());

        type(main, R.id.account_edit, "20150001");
        type(main, R.id.password_edit, "123456");
        main.findViewById(R.id.account_edit).performLongClick();
        // Confirming saves the typed pair and makes it the current account.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("123456", accounts.findByUserName("20150001").getPsw());
        assertEquals("20150001", Account.currentAccount);

        // For an account already saved, confirming overwrites its password, and the next start
        // fills this account, so it has also become the default.
        accounts.insert(new UserAccount("20150002", "old", "2"));
        type(main, R.id.account_edit, "20150002");
        type(main, R.id.password_edit, "new");
        main.findViewById(R.id.account_edit).performLongClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("new", accounts.findByUserName("20150002").getPsw());
        assertEquals("20150002", text(Start.open(Start.splash()), R.id.account_edit));
    }

    /**
     * Position 0 of the account menu starts AccountFragmentActivity, and the page is built from
     * that intent.
     */
    private AccountFragmentActivity openAddAccount(MainActivity main) {
        ((ListView) main.findViewById(R.id.account_list_view)).performItemClick(null, 0, 0);
        return Start.open(shadowOf(main).getNextStartedActivity());
    }

    private void save(AccountFragmentActivity page, String account, String password) {
        type(page, R.id.username_edit, account);
        type(page, R.id.password_edit, password);
        page.findViewById(R.id.save_button).performClick();
    }

    @Test
    public void addAccountSavesTheFirstAsDefaultAndWarns() {
        MainActivity main = Start.main();
        AccountFragmentActivity page = openAddAccount(main);
        // Empty fields are refused; a valid pair shows success_add and finishes the page.
        save(page, "", "");
        assertEquals(page.getString(R.string.incorrect_input), ShadowToast.getTextOfLatestToast());
        save(page, "20150001", "123456");
        assertEquals(page.getString(R.string.success_add), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());

        page = openAddAccount(main);
        // The add page opens with the default account's name already filled in.
        assertEquals("20150001", text(page, R.id.username_edit));
        // A name that is already saved is refused with duplicate_name, whatever the password.
        save(page, "20150001", "other");
        assertEquals(page.getString(R.string.duplicate_name), ShadowToast.getTextOfLatestToast());
        save(page, "20150002", "abcdef");
        assertEquals(2, accounts.findAll().size());
        // A later account is saved without replacing the default, which stays the first one added.
        assertEquals("20150001", text(Start.open(Start.splash()), R.id.account_edit));
    }

    @Test
    public void deleteAllAccountsAfterConfirming() {
        accounts.insert(new UserAccount("20150001", "123456", "2"));
        MainActivity main = Start.main();
        ListView menu = main.findViewById(R.id.account_list_view);
        // Position 1 asks for confirmation first, and the negative button leaves the saved account
        // in place.
        menu.performItemClick(null, 1, 1);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, accounts.findAll().size());

        menu.performItemClick(null, 1, 1);
        // Confirming removes every account, so findAll gives null, and shows the logout_success
        // toast.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertNull(accounts.findAll());
        assertEquals(main.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeFromTheFirstDatabaseKeepsSavedAccounts() {
        // A version 1 database with the four-column UserAccount table and one row is written
        // before anything queries it through accounts, so the first query meets the old schema and
        // the row has to come through with its password.
        java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("AutoConnect.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("create table UserAccount (userName varchar(20), psw varchar(30), range varchar(1), auto integer)");
        old.execSQL("insert into UserAccount values (?, ?, ?, ?)", new Object[]{"20150001", "123456", "2", 1});
        old.setVersion(1);
        old.close();
        assertEquals("123456", accounts.findByUserName("20150001").getPsw());
        assertEquals(1, accounts.findAll().size());
    }
}
