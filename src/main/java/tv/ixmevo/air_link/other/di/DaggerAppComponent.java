/*
 * Builds one object graph from four modules and fills the fields of presenters, activities,
 * fragments, dialogs and services on request. Builder collects the modules, build() supplies
 * defaults and passes them to the constructor, and initialize() wires every provider and member
 * injector once, in dependency order. Each inject overload then forwards its argument to the
 * injector prepared for that type. Every Provider except the CompositeSubscription one is wrapped
 * in DoubleCheck, so targets injected through one component share the same Application, Api,
 * SharedPreferences, schedulers, Model and, per presenter type, the same presenter object.
 */
package tv.ixmevo.air_link.other.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;
import tv.ixmevo.air_link.model.ModelImpl;
import tv.ixmevo.air_link.model.ModelImpl_MembersInjector;
import tv.ixmevo.air_link.model.api.Api;
import tv.ixmevo.air_link.other.service.MessageService;
import tv.ixmevo.air_link.other.service.MessageService_MembersInjector;
import tv.ixmevo.air_link.other.service.PingService;
import tv.ixmevo.air_link.other.service.PingService_MembersInjector;
import tv.ixmevo.air_link.presenter.AutorizationPresenter;
import tv.ixmevo.air_link.presenter.AutorizationPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.BasePresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;
import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.FilmInfoPresenter;
import tv.ixmevo.air_link.presenter.FilmInfoPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.IPTVPresenter;
import tv.ixmevo.air_link.presenter.IPTVPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.MUSICPresenter;
import tv.ixmevo.air_link.presenter.MUSICPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.MediaPresenter;
import tv.ixmevo.air_link.presenter.MediaPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.MessagePresenter;
import tv.ixmevo.air_link.presenter.MessagePresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.PingPresenter;
import tv.ixmevo.air_link.presenter.PingPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.PlayerFilmPresenter;
import tv.ixmevo.air_link.presenter.PlayerFilmPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.PlayerTVPresenter;
import tv.ixmevo.air_link.presenter.PlayerTVPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter;
import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.SETTINGPresenter;
import tv.ixmevo.air_link.presenter.SETTINGPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.TVGidPresenter;
import tv.ixmevo.air_link.presenter.TVGidPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.USERPresenter;
import tv.ixmevo.air_link.presenter.USERPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.UpdatePresenter;
import tv.ixmevo.air_link.presenter.UpdatePresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.VIDEOPresenter;
import tv.ixmevo.air_link.presenter.VIDEOPresenter_MembersInjector;
import tv.ixmevo.air_link.presenter.VerificationTokenPresenter;
import tv.ixmevo.air_link.presenter.VerificationTokenPresenter_MembersInjector;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.AuthorizationActivity_MembersInjector;
import tv.ixmevo.air_link.view.FilmInfoActivity;
import tv.ixmevo.air_link.view.FilmInfoActivity_MembersInjector;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.MediaActivity_MembersInjector;
import tv.ixmevo.air_link.view.PlayerFilmActivity;
import tv.ixmevo.air_link.view.PlayerFilmActivity_MembersInjector;
import tv.ixmevo.air_link.view.PlayerTVActivity;
import tv.ixmevo.air_link.view.PlayerTVActivity_MembersInjector;
import tv.ixmevo.air_link.view.PlayerTVRecActivity;
import tv.ixmevo.air_link.view.PlayerTVRecActivity_MembersInjector;
import tv.ixmevo.air_link.view.TVGidActivity;
import tv.ixmevo.air_link.view.TVGidActivity_MembersInjector;
import tv.ixmevo.air_link.view.UpdateApp;
import tv.ixmevo.air_link.view.UpdateApp_MembersInjector;
import tv.ixmevo.air_link.view.VerificationTokenActivity;
import tv.ixmevo.air_link.view.VerificationTokenActivity_MembersInjector;
import tv.ixmevo.air_link.view.dialogFragment.CensoredDialog;
import tv.ixmevo.air_link.view.dialogFragment.CensoredDialog_MembersInjector;
import tv.ixmevo.air_link.view.fragments.IPTVFragment;
import tv.ixmevo.air_link.view.fragments.IPTVFragment_MembersInjector;
import tv.ixmevo.air_link.view.fragments.MUSICFragment;
import tv.ixmevo.air_link.view.fragments.MUSICFragment_MembersInjector;
import tv.ixmevo.air_link.view.fragments.SETTINGFragment;
import tv.ixmevo.air_link.view.fragments.SETTINGFragment_MembersInjector;
import tv.ixmevo.air_link.view.fragments.USERFragment;
import tv.ixmevo.air_link.view.fragments.USERFragment_MembersInjector;
import tv.ixmevo.air_link.view.fragments.VIDEOFragment;
import tv.ixmevo.air_link.view.fragments.VIDEOFragment_MembersInjector;

/**
 * Instances come only from Builder.build() because the constructor is private, and all wiring is
 * fixed during that one call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by nearly every injector and by the Api and SharedPreferences factories, which is why
   * initialize() assigns it first.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<Api> provideApiInterfaceProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * The two Scheduler providers are separate cached objects. ModelImpl receives both, and the
   * argument order in its injector decides which field gets which.
   */
  private Provider<Scheduler> provideSchedulerUIProvider;

  private Provider<Scheduler> provideSchedulerIOProvider;

  private MembersInjector<ModelImpl> modelImplMembersInjector;

  /**
   * A cached Model built from the presenter module alone. Nothing here runs it through
   * modelImplMembersInjector, so that instance's fields are set only if some caller passes it to
   * inject(ModelImpl).
   */
  private Provider<Model> provideDataRepositoryProvider;

  /**
   * The only Provider not wrapped in DoubleCheck, so each get() asks the presenter module again
   * instead of reusing a first result.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  private MembersInjector<AutorizationPresenter> autorizationPresenterMembersInjector;

  /**
   * Built from the view module alone. It never passes through
   * autorizationPresenterMembersInjector, so the presenter it returns has its fields set only if
   * it is later handed to inject(AutorizationPresenter).
   */
  private Provider<AutorizationPresenter> provideAutorizationPresenterProvider;

  private MembersInjector<AuthorizationActivity> authorizationActivityMembersInjector;

  private Provider<MediaPresenter> provideMediaPresenterProvider;

  private MembersInjector<MediaActivity> mediaActivityMembersInjector;

  private MembersInjector<MediaPresenter> mediaPresenterMembersInjector;

  private MembersInjector<IPTVPresenter> iPTVPresenterMembersInjector;

  private Provider<IPTVPresenter> provideIPTVPresenterProvider;

  private MembersInjector<IPTVFragment> iPTVFragmentMembersInjector;

  private MembersInjector<VerificationTokenPresenter> verificationTokenPresenterMembersInjector;

  private Provider<VerificationTokenPresenter> provideVerificationTokenPresenterProvider;

  private MembersInjector<VerificationTokenActivity> verificationTokenActivityMembersInjector;

  private MembersInjector<VIDEOPresenter> vIDEOPresenterMembersInjector;

  private Provider<VIDEOPresenter> provideVIDEOPresenterProvider;

  private MembersInjector<VIDEOFragment> vIDEOFragmentMembersInjector;

  private MembersInjector<MUSICPresenter> mUSICPresenterMembersInjector;

  private Provider<MUSICPresenter> provideMUSICPresenterProvider;

  private MembersInjector<MUSICFragment> mUSICFragmentMembersInjector;

  private MembersInjector<USERPresenter> uSERPresenterMembersInjector;

  private Provider<USERPresenter> provideUSERPresenterProvider;

  private MembersInjector<USERFragment> uSERFragmentMembersInjector;

  private MembersInjector<SETTINGPresenter> sETTINGPresenterMembersInjector;

  /**
   * Cached like the other presenter providers despite its different naming. It feeds
   * SETTINGFragment together with the SharedPreferences provider.
   */
  private Provider<SETTINGPresenter> settingPresenterProvider;

  private MembersInjector<SETTINGFragment> sETTINGFragmentMembersInjector;

  private MembersInjector<ConsoreDialogPresenter> consoreDialogPresenterMembersInjector;

  private Provider<ConsoreDialogPresenter> consoreDialogPresenterProvider;

  private MembersInjector<CensoredDialog> censoredDialogMembersInjector;

  private MembersInjector<TVGidPresenter> tVGidPresenterMembersInjector;

  private Provider<TVGidPresenter> tvGidPresenterProvider;

  private MembersInjector<TVGidActivity> tVGidActivityMembersInjector;

  private Provider<FilmInfoPresenter> filmInfoPresenterProvider;

  private MembersInjector<FilmInfoActivity> filmInfoActivityMembersInjector;

  private MembersInjector<FilmInfoPresenter> filmInfoPresenterMembersInjector;

  private Provider<PlayerTVPresenter> playerTVPresenterProvider;

  private MembersInjector<PlayerTVActivity> playerTVActivityMembersInjector;

  private MembersInjector<PlayerTVPresenter> playerTVPresenterMembersInjector;

  private Provider<PlayerTVRecPresenter> playerTVRecPresenterProvider;

  private MembersInjector<PlayerTVRecActivity> playerTVRecActivityMembersInjector;

  private MembersInjector<PlayerTVRecPresenter> playerTVRecPresenterMembersInjector;

  private Provider<PlayerFilmPresenter> playerFilmPresenterProvider;

  private MembersInjector<PlayerFilmActivity> playerFilmActivityMembersInjector;

  private MembersInjector<PlayerFilmPresenter> playerFilmPresenterMembersInjector;

  private MembersInjector<PingPresenter> pingPresenterMembersInjector;

  private Provider<PingPresenter> pingPresenterProvider;

  private MembersInjector<PingService> pingServiceMembersInjector;

  private Provider<UpdatePresenter> updatePresenterProvider;

  private MembersInjector<UpdateApp> updateAppMembersInjector;

  private MembersInjector<UpdatePresenter> updatePresenterMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageService> messageServiceMembersInjector;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  /**
   * Reached only from Builder.build(), which has already filled every module field. The assert
   * runs only when the runtime has assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder each time. Only appModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory or injector captures the Provider objects it is given at creation time, so a
   * provider must be assigned before anything that takes it. For example,
   * provideApiInterfaceProvider takes providesApplicationProvider; moving the Api line above the
   * Application line would hand the factory a null provider. Lines whose inputs do not depend on
   * each other may be reordered freely.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value returned by the factory and gives that value to every
    // later get(), with locking so concurrent first calls still yield one instance.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // Depends on providesApplicationProvider already holding its cached wrapper. The resulting Api
    // is then shared by ModelImpl injection.
    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            ModelModule_ProvideApiInterfaceFactory.create(
                builder.modelModule, providesApplicationProvider));

    // Also derived from the Application provider. The cached preferences object is later reused by
    // ModelImpl, six presenter injectors and SETTINGFragment.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            ModelModule_ProvidesSharedPreferencesFactory.create(
                builder.modelModule, providesApplicationProvider));

    this.provideSchedulerUIProvider =
        DoubleCheck.provider(ModelModule_ProvideSchedulerUIFactory.create(builder.modelModule));

    this.provideSchedulerIOProvider =
        DoubleCheck.provider(ModelModule_ProvideSchedulerIOFactory.create(builder.modelModule));

    // Takes five providers: Api, preferences, Application and the two schedulers. All of them are
    // DoubleCheck-wrapped, so every ModelImpl injected here gets identical dependencies.
    this.modelImplMembersInjector =
        ModelImpl_MembersInjector.create(
            provideApiInterfaceProvider,
            providesSharedPreferencesProvider,
            providesApplicationProvider,
            provideSchedulerUIProvider,
            provideSchedulerIOProvider);

    this.provideDataRepositoryProvider =
        DoubleCheck.provider(PresenterModule_ProvideDataRepositoryFactory.create(builder.presenterModule));

    // Every presenter injector below receives this same Provider object. Because it is uncached,
    // each injection triggers its own call into the module, unlike the shared Application and
    // Model.
    this.provideCompositeSubscriptionProvider =
        PresenterModule_ProvideCompositeSubscriptionFactory.create(builder.presenterModule);

    // Uses the three base dependencies. Six presenter injectors below add SharedPreferences as a
    // fourth input; the other eleven take exactly these three.
    this.basePresenterMembersInjector =
        BasePresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.autorizationPresenterMembersInjector =
        AutorizationPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    // Every presenter Provider from here on wraps a view module factory in DoubleCheck. The view
    // that receives it therefore gets the same presenter instance on each injection through this
    // component.
    this.provideAutorizationPresenterProvider =
        DoubleCheck.provider(
            ViewModule_ProvideAutorizationPresenterFactory.create(builder.viewModule));

    // Receives the Provider, not a presenter, so the cached presenter is fetched only when an
    // activity is actually injected.
    this.authorizationActivityMembersInjector =
        AuthorizationActivity_MembersInjector.create(provideAutorizationPresenterProvider);

    // The presenter provider is created before the presenter's own injector, which is harmless
    // because neither one reads the other.
    this.provideMediaPresenterProvider =
        DoubleCheck.provider(ViewModule_ProvideMediaPresenterFactory.create(builder.viewModule));

    this.mediaActivityMembersInjector =
        MediaActivity_MembersInjector.create(provideMediaPresenterProvider);

    this.mediaPresenterMembersInjector =
        MediaPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.iPTVPresenterMembersInjector =
        IPTVPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.provideIPTVPresenterProvider =
        DoubleCheck.provider(ViewModule_ProvideIPTVPresenterFactory.create(builder.viewModule));

    this.iPTVFragmentMembersInjector =
        IPTVFragment_MembersInjector.create(provideIPTVPresenterProvider);

    // Like the authorization presenter, this one takes preferences as a fourth input, so its field
    // set differs from the three-input presenters.
    this.verificationTokenPresenterMembersInjector =
        VerificationTokenPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    this.provideVerificationTokenPresenterProvider =
        DoubleCheck.provider(
            ViewModule_ProvideVerificationTokenPresenterFactory.create(builder.viewModule));

    this.verificationTokenActivityMembersInjector =
        VerificationTokenActivity_MembersInjector.create(
            provideVerificationTokenPresenterProvider);

    this.vIDEOPresenterMembersInjector =
        VIDEOPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.provideVIDEOPresenterProvider =
        DoubleCheck.provider(ViewModule_ProvideVIDEOPresenterFactory.create(builder.viewModule));

    this.vIDEOFragmentMembersInjector =
        VIDEOFragment_MembersInjector.create(provideVIDEOPresenterProvider);

    this.mUSICPresenterMembersInjector =
        MUSICPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.provideMUSICPresenterProvider =
        DoubleCheck.provider(ViewModule_ProvideMUSICPresenterFactory.create(builder.viewModule));

    this.mUSICFragmentMembersInjector =
        MUSICFragment_MembersInjector.create(provideMUSICPresenterProvider);

    // A four-input presenter injector that also receives the cached SharedPreferences.
    this.uSERPresenterMembersInjector =
        USERPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    this.provideUSERPresenterProvider =
        DoubleCheck.provider(ViewModule_ProvideUSERPresenterFactory.create(builder.viewModule));

    this.uSERFragmentMembersInjector =
        USERFragment_MembersInjector.create(provideUSERPresenterProvider);

    this.sETTINGPresenterMembersInjector =
        SETTINGPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    this.settingPresenterProvider =
        DoubleCheck.provider(ViewModule_SettingPresenterFactory.create(builder.viewModule));

    // The only view injector given two providers. The fragment gets both the cached presenter and
    // the same SharedPreferences instance used by ModelImpl.
    this.sETTINGFragmentMembersInjector =
        SETTINGFragment_MembersInjector.create(
            settingPresenterProvider, providesSharedPreferencesProvider);

    this.consoreDialogPresenterMembersInjector =
        ConsoreDialogPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    // Feeds CensoredDialog. The differing presenter and dialog names are used as declared.
    this.consoreDialogPresenterProvider =
        DoubleCheck.provider(
            ViewModule_ConsoreDialogPresenterFactory.create(builder.viewModule));

    this.censoredDialogMembersInjector =
        CensoredDialog_MembersInjector.create(consoreDialogPresenterProvider);

    this.tVGidPresenterMembersInjector =
        TVGidPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.tvGidPresenterProvider =
        DoubleCheck.provider(ViewModule_TvGidPresenterFactory.create(builder.viewModule));

    this.tVGidActivityMembersInjector =
        TVGidActivity_MembersInjector.create(tvGidPresenterProvider);

    // From here to the end, each feature creates its presenter provider, then the view injector,
    // then the presenter injector. This works because only the view injector reads the presenter
    // provider.
    this.filmInfoPresenterProvider =
        DoubleCheck.provider(ViewModule_FilmInfoPresenterFactory.create(builder.viewModule));

    this.filmInfoActivityMembersInjector =
        FilmInfoActivity_MembersInjector.create(filmInfoPresenterProvider);

    this.filmInfoPresenterMembersInjector =
        FilmInfoPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.playerTVPresenterProvider =
        DoubleCheck.provider(ViewModule_PlayerTVPresenterFactory.create(builder.viewModule));

    this.playerTVActivityMembersInjector =
        PlayerTVActivity_MembersInjector.create(playerTVPresenterProvider);

    this.playerTVPresenterMembersInjector =
        PlayerTVPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.playerTVRecPresenterProvider =
        DoubleCheck.provider(ViewModule_PlayerTVRecPresenterFactory.create(builder.viewModule));

    this.playerTVRecActivityMembersInjector =
        PlayerTVRecActivity_MembersInjector.create(playerTVRecPresenterProvider);

    this.playerTVRecPresenterMembersInjector =
        PlayerTVRecPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.playerFilmPresenterProvider =
        DoubleCheck.provider(ViewModule_PlayerFilmPresenterFactory.create(builder.viewModule));

    this.playerFilmActivityMembersInjector =
        PlayerFilmActivity_MembersInjector.create(playerFilmPresenterProvider);

    this.playerFilmPresenterMembersInjector =
        PlayerFilmPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    this.pingPresenterMembersInjector =
        PingPresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider,
            providesSharedPreferencesProvider);

    this.pingPresenterProvider =
        DoubleCheck.provider(ViewModule_PingPresenterFactory.create(builder.viewModule));

    // The service receives the cached PingPresenter, so any PingService injected again through
    // this component gets the same presenter as before.
    this.pingServiceMembersInjector = PingService_MembersInjector.create(pingPresenterProvider);

    this.updatePresenterProvider =
        DoubleCheck.provider(ViewModule_UpdatePresenterFactory.create(builder.viewModule));

    this.updateAppMembersInjector =
        UpdateApp_MembersInjector.create(updatePresenterProvider);

    this.updatePresenterMembersInjector =
        UpdatePresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);

    // The cached MessagePresenter is handed to MessageService, the second service target alongside
    // PingService.
    this.messagePresenterProvider =
        DoubleCheck.provider(ViewModule_MessagePresenterFactory.create(builder.viewModule));

    this.messageServiceMembersInjector =
        MessageService_MembersInjector.create(messagePresenterProvider);

    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            providesApplicationProvider,
            provideDataRepositoryProvider,
            provideCompositeSubscriptionProvider);
  }

  /**
   * Sets the ModelImpl's Api, preferences, Application and scheduler dependencies. A second call
   * on the same object supplies the same cached values again.
   */
  @Override
  public void inject(ModelImpl dataRepository) {
    modelImplMembersInjector.injectMembers(dataRepository);
  }

  /**
   * Overload choice depends on the argument's static type. A reference declared as BasePresenter
   * lands here and receives only what this injector's three providers supply.
   */
  @Override
  public void inject(BasePresenter basePresenter) {
    basePresenterMembersInjector.injectMembers(basePresenter);
  }

  /**
   * Unlike the base overload, this one also supplies SharedPreferences to the presenter.
   */
  @Override
  public void inject(AutorizationPresenter autorizationPresenter) {
    autorizationPresenterMembersInjector.injectMembers(autorizationPresenter);
  }

  /**
   * The activity is given the cached authorization presenter from the view module.
   */
  @Override
  public void inject(AuthorizationActivity authorizationActivity) {
    authorizationActivityMembersInjector.injectMembers(authorizationActivity);
  }

  @Override
  public void inject(MediaActivity mediaActivity) {
    mediaActivityMembersInjector.injectMembers(mediaActivity);
  }

  @Override
  public void inject(MediaPresenter mediaPresenter) {
    mediaPresenterMembersInjector.injectMembers(mediaPresenter);
  }

  @Override
  public void inject(IPTVPresenter iptvPresenter) {
    iPTVPresenterMembersInjector.injectMembers(iptvPresenter);
  }

  @Override
  public void inject(IPTVFragment iptvFragment) {
    iPTVFragmentMembersInjector.injectMembers(iptvFragment);
  }

  @Override
  public void inject(VerificationTokenPresenter verificationTokenPresenter) {
    verificationTokenPresenterMembersInjector.injectMembers(verificationTokenPresenter);
  }

  @Override
  public void inject(VerificationTokenActivity verificationTokenActivity) {
    verificationTokenActivityMembersInjector.injectMembers(verificationTokenActivity);
  }

  @Override
  public void inject(VIDEOPresenter videoPresenter) {
    vIDEOPresenterMembersInjector.injectMembers(videoPresenter);
  }

  @Override
  public void inject(VIDEOFragment videoFragment) {
    vIDEOFragmentMembersInjector.injectMembers(videoFragment);
  }

  @Override
  public void inject(MUSICPresenter musicPresenter) {
    mUSICPresenterMembersInjector.injectMembers(musicPresenter);
  }

  @Override
  public void inject(MUSICFragment musicFragment) {
    mUSICFragmentMembersInjector.injectMembers(musicFragment);
  }

  @Override
  public void inject(USERPresenter userPresenter) {
    uSERPresenterMembersInjector.injectMembers(userPresenter);
  }

  @Override
  public void inject(USERFragment userFragment) {
    uSERFragmentMembersInjector.injectMembers(userFragment);
  }

  /**
   * Supplies the three base dependencies plus SharedPreferences to the settings presenter.
   */
  @Override
  public void inject(SETTINGPresenter settingPresenter) {
    sETTINGPresenterMembersInjector.injectMembers(settingPresenter);
  }

  /**
   * Sets both the fragment's presenter and its SharedPreferences in one call.
   */
  @Override
  public void inject(SETTINGFragment settingFragment) {
    sETTINGFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(ConsoreDialogPresenter consoreDialogPresenter) {
    consoreDialogPresenterMembersInjector.injectMembers(consoreDialogPresenter);
  }

  /**
   * The dialog gets the cached ConsoreDialogPresenter.
   */
  @Override
  public void inject(CensoredDialog censoredDialog) {
    censoredDialogMembersInjector.injectMembers(censoredDialog);
  }

  @Override
  public void inject(TVGidPresenter tvGidPresenter) {
    tVGidPresenterMembersInjector.injectMembers(tvGidPresenter);
  }

  @Override
  public void inject(TVGidActivity tvGidActivity) {
    tVGidActivityMembersInjector.injectMembers(tvGidActivity);
  }

  @Override
  public void inject(FilmInfoActivity filmInfoActivity) {
    filmInfoActivityMembersInjector.injectMembers(filmInfoActivity);
  }

  @Override
  public void inject(FilmInfoPresenter filmInfoPresenter) {
    filmInfoPresenterMembersInjector.injectMembers(filmInfoPresenter);
  }

  @Override
  public void inject(PlayerTVActivity playerTVActivity) {
    playerTVActivityMembersInjector.injectMembers(playerTVActivity);
  }

  @Override
  public void inject(PlayerTVPresenter playerTVPresenter) {
    playerTVPresenterMembersInjector.injectMembers(playerTVPresenter);
  }

  @Override
  public void inject(PlayerTVRecActivity playerTVRecActivity) {
    playerTVRecActivityMembersInjector.injectMembers(playerTVRecActivity);
  }

  @Override
  public void inject(PlayerTVRecPresenter playerTVRecPresenter) {
    playerTVRecPresenterMembersInjector.injectMembers(playerTVRecPresenter);
  }

  @Override
  public void inject(PlayerFilmActivity playerFilmActivity) {
    playerFilmActivityMembersInjector.injectMembers(playerFilmActivity);
  }

  @Override
  public void inject(PlayerFilmPresenter playerFilmPresenter) {
    playerFilmPresenterMembersInjector.injectMembers(playerFilmPresenter);
  }

  @Override
  public void inject(PingPresenter pingPresenter) {
    pingPresenterMembersInjector.injectMembers(pingPresenter);
  }

  /**
   * Every call hands the service the same cached PingPresenter.
   */
  @Override
  public void inject(PingService pingService) {
    pingServiceMembersInjector.injectMembers(pingService);
  }

  @Override
  public void inject(UpdateApp updateApp) {
    updateAppMembersInjector.injectMembers(updateApp);
  }

  @Override
  public void inject(UpdatePresenter updatePresenter) {
    updatePresenterMembersInjector.injectMembers(updatePresenter);
  }

  /**
   * Gives the service the cached MessagePresenter. That presenter's own fields need a separate
   * inject(MessagePresenter) call.
   */
  @Override
  public void inject(MessageService messageService) {
    messageServiceMembersInjector.injectMembers(messageService);
  }

  @Override
  public void inject(MessagePresenter messagePresenter) {
    messagePresenterMembersInjector.injectMembers(messagePresenter);
  }

  /**
   * Holds the four modules until build(). Only AppModule has no default, so it is the one call a
   * caller cannot skip.
   */
  public static final class Builder {
    private PresenterModule presenterModule;

    private AppModule appModule;

    private ModelModule modelModule;

    private ViewModule viewModule;

    private Builder() {}

    /**
     * Fills missing modules with new default instances and stores them on this builder. A second
     * build() therefore reuses those defaults while creating a separate component with its own
     * caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Checked before any default is created, so a failed build leaves the builder's fields
        // unchanged.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so build() never receives an
     * explicit null. A module set after build() affects only later builds, because initialize()
     * already captured the old one.
     */
    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * The required module. Without this call build() throws IllegalStateException naming
     * AppModule's canonical class name.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
