#!/usr/bin/env python3
"""Unpacks every AAR in a folder: merges its classes.jar and libs/*.jar into one class folder,
and copies its res (made readable for aapt v1) beside a list of 'package<TAB>res dir' lines."""
import os, re, shutil, sys, zipfile

aars, classes, res_out, listing = sys.argv[1:5]
os.makedirs(classes, exist_ok=True)
os.makedirs(res_out, exist_ok=True)
SKIP = re.compile(r'(^|/)module-info\.class$|^META-INF/(MANIFEST\.MF|[^/]*\.(SF|RSA|DSA))$')
NEW_QUALIFIER = re.compile(r'-v(3\d|[4-9]\d)$')
services = {}
lines = []

def merge_jar(data, name):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            path = entry.filename
            if entry.is_dir() or SKIP.search(path):
                continue
            if path.startswith('META-INF/services/'):
                services.setdefault(path, []).append(jar.read(entry))
                continue
            if path.startswith('META-INF/') and path.endswith('.kotlin_module'):
                path = 'META-INF/' + name + '-' + os.path.basename(path)
            target = os.path.join(classes, path)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(jar.read(entry))

for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for inner in names:
            if inner == 'classes.jar' or (inner.startswith('libs/') and inner.endswith('.jar')):
                import io
                merge_jar(io.BytesIO(z.read(inner)), name + ('' if inner == 'classes.jar' else '-' + os.path.basename(inner)[:-4]))
        res_files = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res_files:
            continue
        package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        target_res = os.path.join(res_out, name)
        shutil.rmtree(target_res, ignore_errors=True)
        for n in res_files:
            folder = n.split('/')[1]
            if NEW_QUALIFIER.search(folder):
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'\s+android:lStar="[^"]*"|<attr\s+name="android:lStar"\s*/>', '', text)
                data = text.encode('utf-8')
            path = os.path.join(target_res, n[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        lines.append(package + '\t' + os.path.abspath(target_res))

for path, parts in services.items():
    target = os.path.join(classes, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, 'wb') as f:
        for p in parts:
            f.write(p.rstrip(b'\n') + b'\n')

with open(listing, 'w') as f:
    f.write('\n'.join(lines) + '\n')
