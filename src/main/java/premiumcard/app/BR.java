/*
 * Integer ids for bindable variables; each binding's setVariable compares its argument against
 * these to choose a setter.
 */
package premiumcard.app;

public class BR {
  public static final int _all = 0;

  public static final int aboutResponse = 1;

  public static final int balance = 2;

  public static final int branch = 3;

  public static final int chip = 4;

  public static final int faq = 5;

  public static final int installment = 6;

  public static final int offer = 7;

  public static final int expanded = 8;

  public static final int businessPartner = 9;

  public static final int review = 11;

  public static final int transaction = 12;

  public static final int user = 13;

  public static final int vendor = 14;

  public static final int vendorCategory = 15;

  /**
   * Shares 15 with vendorCategory, so either name selects the same setter.
   */
  public static final int category = 15;

  /**
   * contractViewModel and signUpViewModel also equal 16, so EditProfileBindingImpl accepts any of
   * the three as its view model.
   */
  public static final int viewModel = 16;

  public static final int contractViewModel = 16;

  public static final int signUpViewModel = 16;
}
