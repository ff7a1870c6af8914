// Stands in for Play services' ClientSettings under an R8-merged name: account, scopes, realm,
// package name and sign-in config.
package settings;

import android.accounts.Account;

import collect.ItemSet;
import signin.SignInConfig;

public class AccountSettings {
    public final Account account;
    public final ItemSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInConfig signInConfig;

    public AccountSettings(Account account, ItemSet scopes, String realClientPackageName, String realClientClassName,
            SignInConfig signInConfig) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInConfig = signInConfig;
    }
}
