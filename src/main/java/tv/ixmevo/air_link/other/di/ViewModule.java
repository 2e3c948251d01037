/*
 * Binds each presenter type to a single instance created with its no-argument constructor, so
 * every view injected through the same component receives the same presenter object. Because that
 * instance outlives any one Activity or Fragment, state a presenter holds survives view recreation
 * for as long as the component lives. Dagger finds bindings by return type, not by method name, so
 * the mixed naming here does not affect lookup. Each method name does decide the name of its
 * generated factory class.
 */
package tv.ixmevo.air_link.other.di;

import dagger.Provides;

import javax.inject.Singleton;

import tv.ixmevo.air_link.presenter.AutorizationPresenter;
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

@dagger.Module
public class ViewModule {
    /**
     * Dagger does not members-inject objects returned from these methods. A presenter that needs
     * injected fields must call the component's inject overload for its own type.
     */
    @Singleton
    @Provides
    AutorizationPresenter provideAutorizationPresenter(){
        return new AutorizationPresenter();
    }

    @Singleton
    @Provides
    MediaPresenter provideMediaPresenter(){
        return new MediaPresenter();
    }

    @Singleton
    @Provides
    IPTVPresenter provideIPTVPresenter(){
        return new IPTVPresenter();
    }

    @Singleton
    @Provides
    VerificationTokenPresenter provideVerificationTokenPresenter(){
        return new VerificationTokenPresenter();}

    @Singleton
    @Provides
    VIDEOPresenter provideVIDEOPresenter(){
        return new VIDEOPresenter();
    }

    @Singleton
    @Provides
    MUSICPresenter provideMUSICPresenter(){
        return new MUSICPresenter();
    }

    @Singleton
    @Provides
    USERPresenter provideUSERPresenter(){
        return new USERPresenter();
    }

    @Singleton
    @Provides
     SETTINGPresenter settingPresenter() {return  new SETTINGPresenter() ; }

    /**
     * Supplies the presenter for the dialog.
     */
    @Singleton
    @Provides
    ConsoreDialogPresenter consoreDialogPresenter(){
        return new ConsoreDialogPresenter();
    }

    @Singleton
    @Provides
    TVGidPresenter tvGidPresenter(){
        return  new TVGidPresenter();
    }

    @Singleton
    @Provides
    FilmInfoPresenter filmInfoPresenter(){
        return  new FilmInfoPresenter();
    }

    @Singleton
    @Provides
    PlayerTVPresenter playerTVPresenter(){
        return new PlayerTVPresenter();
    }

    @Singleton
    @Provides
    PlayerTVRecPresenter  playerTVRecPresenter(){
        return new PlayerTVRecPresenter();
    }

    @Singleton
    @Provides
    PlayerFilmPresenter playerFilmPresenter(){
        return new PlayerFilmPresenter();
    }

    @Singleton
    @Provides
    PingPresenter pingPresenter(){
        return new PingPresenter();
    }

    @Singleton
    @Provides
    UpdatePresenter updatePresenter(){
        return  new UpdatePresenter();
    }

    @Singleton
    @Provides
    MessagePresenter messagePresenter(){
        return new MessagePresenter();
    }
}
