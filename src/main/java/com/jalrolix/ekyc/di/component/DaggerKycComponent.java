/*
 * Builds the dependency graph for the verification screens from one Context and one EkycConfig,
 * and injects two activities and five fragment types. The builder checks both inputs, then the
 * constructor runs initialize once to wire every provider; injections read those provider fields,
 * so they only work after that. Each activity or fragment injection gets a freshly built fragment
 * injector, which maps each fragment class to a factory for its own small subcomponent, plus one
 * shared view-model factory. A fragment's subcomponent then fills in that same pair of members and
 * also the raw config held by this component.
 */
package com.jalrolix.ekyc.di.component;

import android.content.Context;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory_Factory;
import com.jalrolix.ekyc.base.ui.BaseActivity_MembersInjector;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.di.module.DataModule_ProvideDataManger$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideInterceptor$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideKycService$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release.AdvancedFaceGuideFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideCardCaptureFragment$ekyc_release.CardCaptureFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideCardPreviewFragment$ekyc_release.CardPreviewFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideFaceCaptureFragment$ekyc_release.FaceCaptureFragmentSubcomponent;
import com.jalrolix.ekyc.di.module.FragmentModule_ProvideFacePreviewFragment$ekyc_release.FacePreviewFragmentSubcomponent;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment_MembersInjector;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel_Factory;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment_MembersInjector;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel_Factory;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel_Factory;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel_Factory;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment_MembersInjector;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel_Factory;
import com.jalrolix.ekyc.ui.main.MainActivity;
import com.jalrolix.ekyc.ui.main.MainViewModel;
import com.jalrolix.ekyc.ui.main.MainViewModel_Factory;
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity;
import com.jalrolix.ekyc.ui.nfc_scan.NfcScanViewModel;
import com.jalrolix.ekyc.ui.nfc_scan.NfcScanViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKycComponent implements KycComponent {
  // Same config object that ekycConfigProvider wraps, kept as a plain field so the fragment
  // subcomponents can hand it over directly instead of going through a provider.
  private final EkycConfig ekycConfig;

  private Provider<EkycConfig> ekycConfigProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<Context> contextProvider;

  private Provider<CardCaptureViewModel> cardCaptureViewModelProvider;

  private Provider<FaceCaptureViewModel> faceCaptureViewModelProvider;

  // Memoized in initialize, so every view model built here that takes a data manager shares one
  // IDataManager, and with it one service and one interceptor.
  private Provider<IDataManager> dataManagerProvider;

  private Provider<CardPreviewViewModel> cardPreviewViewModelProvider;

  private Provider<FacePreviewViewModel> facePreviewViewModelProvider;

  private Provider<NfcScanViewModel> nfcScanViewModelProvider;

  // These five providers each return a new, stateless subcomponent factory on every get();
  // buildFragmentInjector places them in its class-keyed map.
  private Provider<CardCaptureFragmentSubcomponent.Factory> cardCaptureFragmentSubcomponentFactoryProvider;

  private Provider<FaceCaptureFragmentSubcomponent.Factory> faceCaptureFragmentSubcomponentFactoryProvider;

  private Provider<CardPreviewFragmentSubcomponent.Factory> cardPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FacePreviewFragmentSubcomponent.Factory> facePreviewFragmentSubcomponentFactoryProvider;

  private Provider<AdvancedFaceGuideFragmentSubcomponent.Factory> advancedFaceGuideFragmentSubcomponentFactoryProvider;

  // Wrapped in DoubleCheck, so the first get() builds the factory and every later activity or
  // fragment injection receives that same instance.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // The constructor is private and only reached from KycComponentBuilder.build, so both fields and
  // all providers are set before any injection can run.
  private DaggerKycComponent(Context contextParam, EkycConfig ekycConfigParam) {
    this.ekycConfig = ekycConfigParam;
    initialize(contextParam, ekycConfigParam);
  }

  // Callers must set both context and config on the returned builder before build, or build
  // throws.
  public static KycComponent.Builder builder() {
    return new KycComponentBuilder();
  }

  // Creates a new DispatchingAndroidInjector on each call, with five class-keyed entries and an
  // empty string-keyed map. Dispatch looks up the fragment's runtime class, so a fragment type
  // missing from this map gets no subcomponent. Only the map and the injector are new per call;
  // the providers inside are this component's shared fields.
  private DispatchingAndroidInjector<Object> buildFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(CardCaptureFragment.class, (Provider) cardCaptureFragmentSubcomponentFactoryProvider).put(FaceCaptureFragment.class, (Provider) faceCaptureFragmentSubcomponentFactoryProvider).put(CardPreviewFragment.class, (Provider) cardPreviewFragmentSubcomponentFactoryProvider).put(FacePreviewFragment.class, (Provider) facePreviewFragmentSubcomponentFactoryProvider).put(AdvancedFaceGuideFragment.class, (Provider) advancedFaceGuideFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap());
  }

  // Assignment order matters: each create call captures the provider object it is given at that
  // moment, so a dependency must be assigned before anything that takes it. Moving
  // dataManagerProvider below cardPreviewViewModelProvider, for example, would pass null into
  // CardPreviewViewModel_Factory.
  private void initialize(final Context contextParam, final EkycConfig ekycConfigParam) {
    // These anonymous providers read no fields when they are created, so they can come first; the
    // factories they return reach back into the enclosing component only when they inject.
    this.cardCaptureFragmentSubcomponentFactoryProvider = new Provider<CardCaptureFragmentSubcomponent.Factory>() {
      @Override
      public CardCaptureFragmentSubcomponent.Factory get() {
        return new CardCaptureFragmentSubcomponentFactory();
      }
    };
    this.faceCaptureFragmentSubcomponentFactoryProvider = new Provider<FaceCaptureFragmentSubcomponent.Factory>() {
      @Override
      public FaceCaptureFragmentSubcomponent.Factory get() {
        return new FaceCaptureFragmentSubcomponentFactory();
      }
    };
    this.cardPreviewFragmentSubcomponentFactoryProvider = new Provider<CardPreviewFragmentSubcomponent.Factory>() {
      @Override
      public CardPreviewFragmentSubcomponent.Factory get() {
        return new CardPreviewFragmentSubcomponentFactory();
      }
    };
    this.facePreviewFragmentSubcomponentFactoryProvider = new Provider<FacePreviewFragmentSubcomponent.Factory>() {
      @Override
      public FacePreviewFragmentSubcomponent.Factory get() {
        return new FacePreviewFragmentSubcomponentFactory();
      }
    };
    this.advancedFaceGuideFragmentSubcomponentFactoryProvider = new Provider<AdvancedFaceGuideFragmentSubcomponent.Factory>() {
      @Override
      public AdvancedFaceGuideFragmentSubcomponent.Factory get() {
        return new AdvancedFaceGuideFragmentSubcomponentFactory();
      }
    };
    // Both builder inputs become instance providers that return the same object on every get().
    this.ekycConfigProvider = InstanceFactory.create(ekycConfigParam);
    this.mainViewModelProvider = MainViewModel_Factory.create(ekycConfigProvider);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.cardCaptureViewModelProvider = CardCaptureViewModel_Factory.create(ekycConfigProvider, contextProvider);
    this.faceCaptureViewModelProvider = FaceCaptureViewModel_Factory.create(ekycConfigProvider, contextProvider);
    // Interceptor, service and data manager form a chain, each memoized with DoubleCheck. The
    // service is built from the single interceptor, and the data manager from the single service,
    // the first time something asks for the data manager.
    Provider provideInterceptor$ekyc_release = DoubleCheck.provider(DataModule_ProvideInterceptor$ekyc_releaseFactory.create(ekycConfigProvider));
    Provider provideKycService$ekyc_release = DoubleCheck.provider(DataModule_ProvideKycService$ekyc_releaseFactory.create(ekycConfigProvider, provideInterceptor$ekyc_release));
    this.dataManagerProvider = DoubleCheck.provider(DataModule_ProvideDataManger$ekyc_releaseFactory.create(ekycConfigProvider, provideKycService$ekyc_release));
    // Three view models take the data manager; the others take only config and context, or nothing
    // at all in the AdvancedFaceGuide case. Unlike the data chain, none of these view-model
    // providers is wrapped in DoubleCheck here.
    this.cardPreviewViewModelProvider = CardPreviewViewModel_Factory.create(dataManagerProvider, ekycConfigProvider, contextProvider);
    this.facePreviewViewModelProvider = FacePreviewViewModel_Factory.create(ekycConfigProvider, contextProvider, dataManagerProvider);
    this.nfcScanViewModelProvider = NfcScanViewModel_Factory.create(ekycConfigProvider, dataManagerProvider);
    AdvancedFaceGuideViewModel_Factory advancedFaceGuideViewModelProvider = AdvancedFaceGuideViewModel_Factory.create();
    // Seven view-model classes are mapped to their providers. ViewModelProviderFactory receives
    // this map of providers, and the factory itself is memoized.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create((Provider) MapProviderFactory.builder(7).put(MainViewModel.class, (Provider) mainViewModelProvider).put(CardCaptureViewModel.class, (Provider) cardCaptureViewModelProvider).put(FaceCaptureViewModel.class, (Provider) faceCaptureViewModelProvider).put(CardPreviewViewModel.class, (Provider) cardPreviewViewModelProvider).put(FacePreviewViewModel.class, (Provider) facePreviewViewModelProvider).put(NfcScanViewModel.class, (Provider) nfcScanViewModelProvider).put(AdvancedFaceGuideViewModel.class, (Provider) advancedFaceGuideViewModelProvider).build()));
  }

  // Both activity entry points delegate to a helper that sets the same two BaseActivity members.
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public void injectNfcActivity(MyNfcScanActivity myNfcScanActivity) {
    injectMyNfcScanActivity2(myNfcScanActivity);
  }

  // Each call builds a new fragment injector, so two activities injected from one component hold
  // different injector objects backed by the same providers. The view-model factory they receive
  // is the one shared memoized instance.
  private MainActivity injectMainActivity2(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, buildFragmentInjector());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private MyNfcScanActivity injectMyNfcScanActivity2(MyNfcScanActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, buildFragmentInjector());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  // Holds the two required inputs until build. The setters reject null at once with
  // NullPointerException, while build throws IllegalStateException if a setter was never called.
  // Calling build twice yields two independent components, each with its own data chain.
  private static final class KycComponentBuilder implements KycComponent.Builder {
    private Context context;

    private EkycConfig config;

    @Override
    public KycComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public KycComponentBuilder config(EkycConfig config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public KycComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(config, EkycConfig.class);
      return new DaggerKycComponent(context, config);
    }
  }

  // Rejects a null fragment, then returns a new subcomponent for each fragment instance; the other
  // four factory classes follow the same pattern for their fragment types.
  private final class CardCaptureFragmentSubcomponentFactory implements CardCaptureFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(CardCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardCaptureFragmentSubcomponentImpl((CardCaptureFragment) fragment);
    }
  }

  private final class CardCaptureFragmentSubcomponentImpl implements CardCaptureFragmentSubcomponent {
    /**
     * The fragment passed here is not stored; inject works on whichever instance it is given.
     */
    private CardCaptureFragmentSubcomponentImpl(CardCaptureFragment cardCaptureFragment) {
    }

    @Override
    public void inject(CardCaptureFragment arg0) {
      injectCardCaptureFragment2((CardCaptureFragment) arg0);
    }

    /**
     * Sets the BaseFragment members first, then the fragment's own config field from the
     * component's raw config. The face-capture, preview and guide subcomponents below repeat these
     * three steps for their own types.
     */
    private CardCaptureFragment injectCardCaptureFragment2(CardCaptureFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, DaggerKycComponent.this.buildFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerKycComponent.this.viewModelProviderFactoryProvider.get());
      CardCaptureFragment_MembersInjector.injectConfig(instance, DaggerKycComponent.this.ekycConfig);
      return instance;
    }
  }

  private final class FaceCaptureFragmentSubcomponentFactory implements FaceCaptureFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(FaceCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaceCaptureFragmentSubcomponentImpl((FaceCaptureFragment) fragment);
    }
  }

  private final class FaceCaptureFragmentSubcomponentImpl implements FaceCaptureFragmentSubcomponent {
    private FaceCaptureFragmentSubcomponentImpl(FaceCaptureFragment faceCaptureFragment) {
    }

    @Override
    public void inject(FaceCaptureFragment arg0) {
      injectFaceCaptureFragment2((FaceCaptureFragment) arg0);
    }

    /**
     * The config injected here is the same object that FaceCaptureViewModel receives through
     * ekycConfigProvider, so the fragment and its view model see one configuration.
     */
    private FaceCaptureFragment injectFaceCaptureFragment2(FaceCaptureFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, DaggerKycComponent.this.buildFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerKycComponent.this.viewModelProviderFactoryProvider.get());
      FaceCaptureFragment_MembersInjector.injectConfig(instance, DaggerKycComponent.this.ekycConfig);
      return instance;
    }
  }

  private final class CardPreviewFragmentSubcomponentFactory implements CardPreviewFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(CardPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardPreviewFragmentSubcomponentImpl((CardPreviewFragment) fragment);
    }
  }

  private final class CardPreviewFragmentSubcomponentImpl implements CardPreviewFragmentSubcomponent {
    private CardPreviewFragmentSubcomponentImpl(CardPreviewFragment cardPreviewFragment) {
    }

    @Override
    public void inject(CardPreviewFragment arg0) {
      injectCardPreviewFragment2((CardPreviewFragment) arg0);
    }

    /**
     * Its view model depends on the shared data manager, while the fragment itself receives only
     * the config, the fragment injector and the view-model factory.
     */
    private CardPreviewFragment injectCardPreviewFragment2(CardPreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, DaggerKycComponent.this.buildFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerKycComponent.this.viewModelProviderFactoryProvider.get());
      CardPreviewFragment_MembersInjector.injectConfig(instance, DaggerKycComponent.this.ekycConfig);
      return instance;
    }
  }

  private final class FacePreviewFragmentSubcomponentFactory implements FacePreviewFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(FacePreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FacePreviewFragmentSubcomponentImpl((FacePreviewFragment) fragment);
    }
  }

  private final class FacePreviewFragmentSubcomponentImpl implements FacePreviewFragmentSubcomponent {
    private FacePreviewFragmentSubcomponentImpl(FacePreviewFragment facePreviewFragment) {
    }

    @Override
    public void inject(FacePreviewFragment arg0) {
      injectFacePreviewFragment2((FacePreviewFragment) arg0);
    }

    /**
     * Same three steps as the card preview subcomponent; the view-model factory handed over is the
     * one memoized instance, not a new one.
     */
    private FacePreviewFragment injectFacePreviewFragment2(FacePreviewFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, DaggerKycComponent.this.buildFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerKycComponent.this.viewModelProviderFactoryProvider.get());
      FacePreviewFragment_MembersInjector.injectConfig(instance, DaggerKycComponent.this.ekycConfig);
      return instance;
    }
  }

  private final class AdvancedFaceGuideFragmentSubcomponentFactory implements AdvancedFaceGuideFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(AdvancedFaceGuideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdvancedFaceGuideFragmentSubcomponentImpl((AdvancedFaceGuideFragment) fragment);
    }
  }

  private final class AdvancedFaceGuideFragmentSubcomponentImpl implements AdvancedFaceGuideFragmentSubcomponent {
    private AdvancedFaceGuideFragmentSubcomponentImpl(AdvancedFaceGuideFragment advancedFaceGuideFragment) {
    }

    @Override
    public void inject(AdvancedFaceGuideFragment arg0) {
      injectAdvancedFaceGuideFragment2((AdvancedFaceGuideFragment) arg0);
    }

    /**
     * The view model for this screen is built with no dependencies, yet the fragment still
     * receives the config directly.
     */
    private AdvancedFaceGuideFragment injectAdvancedFaceGuideFragment2(AdvancedFaceGuideFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, DaggerKycComponent.this.buildFragmentInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerKycComponent.this.viewModelProviderFactoryProvider.get());
      AdvancedFaceGuideFragment_MembersInjector.injectConfig(instance, DaggerKycComponent.this.ekycConfig);
      return instance;
    }
  }
}
