/*
 * Presenter for the home screen's nearby-shop views. It starts AMap location updates and hands the
 * first successful fix to the list and map views. It loads shop data through TasksRepository,
 * marking the cache dirty first so the fetch reaches the remote source. A non-empty JSON shop
 * array is parsed, and each shop's straight-line distance to the given position is computed in
 * parallel chunks. Meanwhile shops are queued for database insertion on one background thread. The
 * combined list is then sorted by distance and shown on both views; empty or failed loads show
 * null or an error on the list view.
 */
package com.torvolia.ketaishangmao.coremodel.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaishangmao.coremodel.contract.HomeModuleContract;
import com.torvolia.ketaishangmao.coremodel.data.TasksDataSource;
import com.torvolia.ketaishangmao.coremodel.data.TasksRepository;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.New;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.logic.NearByShopListDaoInstance;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public class HomeModulePresenter implements HomeModuleContract.Presenter {

    private static final String TAG = HomeModulePresenter.class.getName();

    private final TasksRepository mTasksRepository;
    private Context context;

    private HomeModuleContract.RootView rootView;
    private HomeModuleContract.NearbyContainerView containerView;
    private HomeModuleContract.NearbyShopView nearbyShopView;
    private HomeModuleContract.MapStoreView nearbyMapView;

    private boolean isFirstIn = true;
    private AMapLocationClient mlocationClient;
    private AMapLocation aMapLocation;
    private List<NearbyShops> nearbyShopsList;

    // 按距离排序周边商铺
    public static Comparator<NearbyShops> comparator = new Comparator<NearbyShops>() {
        @Override
        public int compare(NearbyShops lhs, NearbyShops rhs) {
            if (lhs.getDistance() > rhs.getDistance()) {
                return 1;
            } else if (lhs.getDistance() < rhs.getDistance()) {
                return -1;
            } else {
                return 0;
            }
        }
    };


    public HomeModulePresenter(Context context,
                               TasksRepository tasksRepository,
                               HomeModuleContract.RootView rootView,
                               HomeModuleContract.NearbyContainerView containerView,
                               HomeModuleContract.NearbyShopView nearbyShopView,
                               HomeModuleContract.MapStoreView nearbyMapView) {
        this.context = context;
        this.rootView = rootView;
        this.nearbyShopView = nearbyShopView;
        this.nearbyMapView = nearbyMapView;


        // These checks run after the plain assignments above, so a null argument throws
        // NullPointerException with the given message before any setPresenter call.
        mTasksRepository = Preconditions.checkNotNull(tasksRepository, "tasksRepository cannot be null");
        this.rootView = Preconditions.checkNotNull(rootView, "rootView cannot be null!");
        this.containerView = Preconditions.checkNotNull(containerView, "rootView cannot be null!");
        this.nearbyShopView = Preconditions.checkNotNull(nearbyShopView, "nearbyShopView cannot be null!");
        this.nearbyMapView = Preconditions.checkNotNull(nearbyMapView, "nearbyMapView cannot be null!");

        // Registers this presenter with all four views, which the checks above guarantee are
        // non-null.
        this.rootView.setPresenter(this);
        this.containerView.setPresenter(this);
        this.nearbyShopView.setPresenter(this);
        this.nearbyMapView.setPresenter(this);

    }

    @Override
    public void loadAreaShopData(RequestParams params, String url, final LatLng currentLatLng) {


        // refreshTasks must precede getRemoteData, because the repository forwards a fetch only
        // while its cache is marked dirty.
        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(params, url, new TasksDataSource.LoadDataCallback() {


            @Override
            public void onDataLoaded(Object member) {
                // The remote source delivers the raw "data" string. A null or empty value, or one
                // parsing to an empty list, leads to showAreaShopInf(null).
                String data = (String) member;
                if (!TextUtils.isEmpty(data)) {
                    TypeToken typeToken = new TypeToken<List<NearbyShops>>() {
                    };
                    List<NearbyShops> temp = AppManager.getGson().fromJson(data, typeToken.getType());
                    LogUtil.info(TAG, "temp->" + (temp == null ? 0 : temp.size()));
                    if (temp != null && temp.size() != 0) {
                        try {
                            // Runs on the callback's thread and blocks until every chunk task has
                            // finished. If interrupted, the exception is printed and the views get
                            // no update.
                            largeOfDataHander(temp, currentLatLng);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        nearbyShopView.showAreaShopInf(null);
                    }
                } else {
                    nearbyShopView.showAreaShopInf(null);
                }
            }

            @Override
            public void onDataNotAvailable(Object rspCode, String rspMsg) {
                // The remote source passes Integer codes (-1, -2 or an HTTP status), which this
                // cast relies on.
                Integer code = (Integer) rspCode;
                nearbyShopView.showMissingTask(rspMsg, code);

            }
        });
    }

    @Override
    public void loadStoreManagerData(RequestParams params, String url) {
        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(params, url, new TasksDataSource.LoadDataCallback() {

            @Override
            public void onDataLoaded(Object member) {
                String temp = (String) member;

                TextUtils.isEmpty(temp);
            }

            @Override
            public void onDataNotAvailable(Object rspCode, String rspMsg) {
                Integer code = (Integer) rspCode;
            }
        });
    }

    /**
     * Sorts the given list in place when it has elements and returns the same reference. Null or
     * empty input comes back unchanged.
     */
    public static List<NearbyShops> distanceSorting(List<NearbyShops> shopsList) {

        if (shopsList != null && shopsList.size() > 0) {
            Collections.sort(shopsList, comparator);
        }
        return shopsList;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    @Override
    public void start() {
        try {
            // Builds the location client from the application context. If construction throws, the
            // error is printed and no location updates start.
            mlocationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mlocationClient.setLocationListener(locationListener);
        // The options request continuous, GPS-first, high-accuracy positioning with address data
        // and mock locations disabled.
        mlocationClient.setLocationOption(initLocationOption());
        // 开启定位
        mlocationClient.startLocation();

    }


    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only the first successful fix is stored, saved as the current city code and sent
                // to both views. Later fixes are ignored until setFirstIn(true) resets the flag. A
                // null location or a non-zero error code sends null to both views every time.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    if (isFirstIn) {
                        isFirstIn = false;
                        setaMapLocation(amapLocation);
                        AppManager.putCurrentLocation(amapLocation.getCityCode());
                        nearbyShopView.neaybyShopLatLng(amapLocation);
                        nearbyMapView.neaybyShopLatLng(amapLocation);
                    }
                } else {

                    nearbyShopView.neaybyShopLatLng(null);
                    nearbyMapView.neaybyShopLatLng(null);
                }
            } else {

                nearbyShopView.neaybyShopLatLng(null);
                nearbyMapView.neaybyShopLatLng(null);

            }
        }
    };

    private AMapLocationClientOption initLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setNeedAddress(true);
        //true表示只定位一次
        mOption.setOnceLocation(false);
        mOption.setGpsFirst(true);
        mOption.setMockEnable(false);
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        return mOption;
    }

    public AMapLocationClient getMlocationClient() {
        return mlocationClient;
    }


    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

    /**
     * Static, so it is shared across presenter instances. It caps at 10 the permits held at once
     * by chunk tasks and database inserts together.
     */
    private static Semaphore semaphore = new Semaphore(10);
    /**
     * Shut down at the end of each large load and recreated at the start of the next.
     */
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    // 大数据量时处理方式：按每1000条分批开启线程池计算距离，逐条写入数据库，最后统一排序
    private void largeOfDataHander(List<NearbyShops> temp, final LatLng currentLatLng) throws InterruptedException,
            ExecutionException {
        // With 2500 shops, threadSize is 3 and lastIndex is 0, so the chunks cover 0–1000,
        // 1000–2000 and 2000–2500. With exactly 2000 shops, threadSize is 3 and lastIndex is 1, so
        // the loop breaks at i=2 and only two chunks run, with no empty sublist.
        final int chunkSize = 1000;
        int size = temp.size();
        int threadSize = size / chunkSize + 1;
        int lastIndex = size % chunkSize == 0 ? 1 : 0;
        // 上一次处理结束时已关闭，重新创建
        if (singleThreadExecutor.isShutdown()) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        }
        // One pool thread per chunk slot, so all chunks can run at once, limited only by the
        // semaphore.
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(threadSize);
        List<Callable<Integer>> tasks = new ArrayList<>();
        Callable<Integer> task = null;
        List<NearbyShops> chunk = null;
        // Synchronized because several chunk tasks append to it concurrently. The order of chunks
        // in it depends on which task finishes first, hence the final sort.
        final List<NearbyShops> sortList = Collections.synchronizedList(New.<NearbyShops>list());
        for (int i = 0; i < threadSize; i++) {
            if (i == threadSize - 1) {
                if (lastIndex == 1) {
                    break;
                }
                chunk = temp.subList(chunkSize * i, size);
            } else {
                chunk = temp.subList(chunkSize * i, chunkSize * (i + 1));
            }
            final List<NearbyShops> finalChunk = chunk;
            task = new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    semaphore.acquire();
                    try {
                    for (int j = 0; j < finalChunk.size(); j++) {
                        String lat = finalChunk.get(j).getLatitude();
                        String lon = finalChunk.get(j).getLongitude();
                        // Coordinates are strings on the shop bean. A value Float cannot parse
                        // throws and ends that chunk's task before its shops reach sortList; the
                        // exception stays in that task's Future.
                        float latitude = Float.parseFloat(lat);
                        float longitude = Float.parseFloat(lon);
                        LatLng endPoint = new LatLng(latitude, longitude);
                        // The straight-line distance is truncated to an int before it is stored on
                        // the shop, and that int drives the sort.
                        int dis = (int) AMapUtils.calculateLineDistance(endPoint, currentLatLng);
                        finalChunk.get(j).setDistance(dis);
                        final NearbyShops shop = finalChunk.get(j);
                        // Each shop is queued on the single-thread executor, so inserts run one at
                        // a time in queue order. Some may still be pending when the sorted list is
                        // shown.
                        singleThreadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The insert takes its own permit, so it competes with the
                                    // chunk tasks for the 10 shared permits.
                                    semaphore.acquire();
                                    NearByShopListDaoInstance.getInstance().insertNearByShopList(shop);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                semaphore.release();
                            }
                        });
                    }
                    sortList.addAll(finalChunk);
                    return 1;
                    } finally {
                        // The finally block returns the chunk's permit even when parsing throws.
                        semaphore.release();
                    }
                }
            };
            tasks.add(task);
        }
        // invokeAll waits until every chunk task completes, normally or by exception, before the
        // pools are shut down.
        List<Future<Integer>> results = fixedThreadPool.invokeAll(tasks);
        fixedThreadPool.shutdown();
        // shutdown lets inserts already queued finish but accepts no new ones, which is why the
        // next load recreates the executor.
        singleThreadExecutor.shutdown();

        // The list is sorted in place, stored in nearbyShopsList and passed to both the list view
        // and the map view.
        nearbyShopsList = distanceSorting(sortList);
        setNearbyShopsList(nearbyShopsList);
        nearbyShopView.showAreaShopInf(nearbyShopsList);
        nearbyMapView.showAreaShopInf(nearbyShopsList);
    }

    public List<NearbyShops> getNearbyShopsList() {
        return nearbyShopsList;
    }

    public void setNearbyShopsList(List<NearbyShops> nearbyShopsList) {
        this.nearbyShopsList = nearbyShopsList;
    }

}
