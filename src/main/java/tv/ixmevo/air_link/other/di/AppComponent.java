/*
 * Declares the Dagger component that joins ModelModule, PresenterModule, ViewModule and AppModule
 * into one object graph. Activities, fragments, a dialog, services, presenters and ModelImpl use
 * it to fill their @Inject fields. Callers pass themselves to the matching inject overload,
 * normally early in their own setup and before any injected field is read. Because the component
 * is @Singleton, each @Singleton binding in those modules is created once per component instance
 * and shared by every object injected through it. These bindings include the Api, the schedulers,
 * the preferences and each presenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.Component;

import javax.inject.Singleton;

import tv.ixmevo.air_link.model.ModelImpl;
import tv.ixmevo.air_link.other.service.MessageService;
import tv.ixmevo.air_link.other.service.PingService;
import tv.ixmevo.air_link.presenter.AutorizationPresenter;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;
import tv.ixmevo.air_link.presenter.FilmInfoPresenter;
import tv.ixmevo.air_link.presenter.IPTVPresenter;
import tv.ixmevo.air_link.presenter.MUSICPresenter;
import tv.ixmevo.air_link.presenter.MediaPresenter;
import tv.ixmevo.air_link.presenter.MessagePresenter;
import tv.ixmevo.air_link.presenter.PingPresenter;
import tv.ixmevo.air_link.presenter.PlayerFilmPresenter;
import tv.ixmevo.air_link.presenter.PlayerTVPresenter;
import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter;
import tv.ixmevo.air_link.presenter.SETTINGPresenter;
import tv.ixmevo.air_link.presenter.TVGidPresenter;
import tv.ixmevo.air_link.presenter.USERPresenter;
import tv.ixmevo.air_link.presenter.UpdatePresenter;
import tv.ixmevo.air_link.presenter.VIDEOPresenter;
import tv.ixmevo.air_link.presenter.VerificationTokenPresenter;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.FilmInfoActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.PlayerFilmActivity;
import tv.ixmevo.air_link.view.PlayerTVActivity;
import tv.ixmevo.air_link.view.PlayerTVRecActivity;
import tv.ixmevo.air_link.view.TVGidActivity;
import tv.ixmevo.air_link.view.UpdateApp;
import tv.ixmevo.air_link.view.VerificationTokenActivity;
import tv.ixmevo.air_link.view.dialogFragment.CensoredDialog;
import tv.ixmevo.air_link.view.fragments.IPTVFragment;
import tv.ixmevo.air_link.view.fragments.MUSICFragment;
import tv.ixmevo.air_link.view.fragments.SETTINGFragment;
import tv.ixmevo.air_link.view.fragments.USERFragment;
import tv.ixmevo.air_link.view.fragments.VIDEOFragment;

/**
 * Dagger generates the implementation of this interface at build time. A second instance of that
 * generated component would hold its own separate copies of every singleton, so objects injected
 * from different instances would not share presenters or the Api client.
 */
@Singleton
@Component(modules = {ModelModule.class, PresenterModule.class, ViewModule.class, AppModule.class})
public interface AppComponent {


        void inject(AuthorizationActivity activity);

        void inject(MediaActivity activity);

        void inject(IPTVFragment fragment);

        void inject(VerificationTokenActivity verification);

        void inject(VIDEOFragment video);

        void inject(MUSICFragment music);

        void inject(SETTINGFragment sett);

        void inject(USERFragment us);

        // Members injection follows the declared parameter type. An object passed here only gets
        // the @Inject fields declared in BasePresenter and its supertypes, and the more specific
        // overloads below fill a subclass's own fields.
        void inject(BasePresenter basePresenter);

        // ViewModule builds presenters with plain constructors, so Dagger never fills their fields
        // when it creates them. Each presenter relies on one of these overloads being called with
        // itself.
        void inject(AutorizationPresenter autorizationPresenter);

        void inject(ModelImpl modelImpl);

        void inject(MediaPresenter mediaPresenter);

        void inject(IPTVPresenter iptvPresenter);

        void inject(VerificationTokenPresenter verificationTokenPresenter);

        void inject(VIDEOPresenter video);

        void inject(MUSICPresenter music);

        void inject(USERPresenter user);

        void inject(SETTINGPresenter sett);

        void inject(CensoredDialog censoredDialog);

        void inject(ConsoreDialogPresenter consoreDialogPresenter);

        void inject(TVGidActivity tvGidActivity);

        void inject(TVGidPresenter tvGidPresenter);

        void inject(FilmInfoActivity filmInfoActivity);

        void inject(FilmInfoPresenter filmInfoPresenter);

        void inject(PlayerTVActivity playerTVActivity);

        void inject(PlayerTVPresenter playerTVPresenter);

        void inject(PlayerTVRecActivity playerTVRecActivity);

        void inject(PlayerTVRecPresenter playerTVRecPresenter);

        void inject(PlayerFilmActivity playerFilmActivity);

        void inject(PlayerFilmPresenter playerFilmPresenter);

        void inject(MessageService messageService);

        void inject(MessagePresenter messagePresenter);

        void inject(PingPresenter pingPresenter);

        void inject(UpdateApp updateApp);

        void inject(UpdatePresenter updatePresenter);

        void inject(PingService pingService);
}
